package o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo

import io.reactivex.rxjava3.android.MainThreadDisposable

/** RxAndroid's MainThreadDisposable under the names that this app's code uses. */
abstract class ooOOooo : MainThreadDisposable() {
    /** isDisposed */
    fun oO00OO0O(): Boolean = isDisposed

    /** onDispose */
    protected abstract fun o0oOOOoo()

    final override fun onDispose() = o0oOOOoo()
}
