package core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers under the name that the camera result model uses. */
object DispatcherProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
