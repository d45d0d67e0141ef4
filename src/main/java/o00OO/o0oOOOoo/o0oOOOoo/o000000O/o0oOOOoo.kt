package o00OO.o0oOOOoo.o0oOOOoo.o000000O

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's CompositeDisposable under the names that this app's code uses. */
class o0oOOOoo {
    private val disposables = CompositeDisposable()

    /** add */
    fun ooOOooo(disposable: Disposable): Boolean = disposables.add(disposable)

    /** clear: disposes what it holds and stays usable */
    fun o000000O() = disposables.clear()
}
