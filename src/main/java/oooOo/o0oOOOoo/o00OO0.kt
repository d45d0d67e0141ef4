package oooOo.o0oOOOoo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' CoroutineScope(context) under the name that this app's code uses. */
object o00OO0 {
    @JvmStatic
    fun o0oOOOoo(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
