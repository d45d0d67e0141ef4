package o0ooo.ooooO0oO

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** androidx.lifecycle.Transformations under the names that this app's code uses. */
object oOO000 {
    /** map: a live value that follows [source] through [mapFunction] while it is observed. */
    @JvmStatic
    fun <X, Y> o0oOOOoo(source: LiveData<X>, mapFunction: Function<X, Y>): o0o0O0<Y> =
        Mapped(source, mapFunction)

    private class Mapped<X, Y>(
        private val source: LiveData<X>,
        private val mapFunction: Function<X, Y>
    ) : o0o0O0<Y>() {
        private val observer = Observer<X> { value = mapFunction.apply(it) }

        override fun onActive() {
            source.observeForever(observer)
        }

        override fun onInactive() {
            source.removeObserver(observer)
        }
    }
}
