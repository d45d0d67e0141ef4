package oooOo.o0oOOOoo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines.Dispatchers under the names that this app's code uses. */
object oOo000o0 {
    /** Dispatchers.IO */
    @JvmStatic
    fun ooOOooo(): CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Main */
    @JvmStatic
    fun o0oOOOoo(): MainCoroutineDispatcher = Dispatchers.Main

    /** Dispatchers.Default */
    @JvmStatic
    fun o000000O(): CoroutineDispatcher = Dispatchers.Default
}
