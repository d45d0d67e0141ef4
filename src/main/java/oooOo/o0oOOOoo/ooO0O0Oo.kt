package oooOo.o0oOOOoo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines.GlobalScope under the name that this app's code uses. */
object ooO0O0Oo {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val o0ooo: CoroutineScope = GlobalScope
}
