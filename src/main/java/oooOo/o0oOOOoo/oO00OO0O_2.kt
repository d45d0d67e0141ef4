package oooOo.o0oOOOoo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders (launch, withContext) under the names that this app's code uses. */
object oO00OO0O_2 {
    /** launch */
    @JvmStatic
    fun oo0o0oOO(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, block = block)

    /** withContext */
    suspend fun <T> oO00OO0O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
