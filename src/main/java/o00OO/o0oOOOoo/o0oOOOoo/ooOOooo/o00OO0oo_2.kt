package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

import io.reactivex.rxjava3.core.ObservableEmitter

/** RxJava's ObservableEmitter under the names that this app's code uses: oo0o0oOO is onNext. */
class o00OO0oo_2<T : Any>(private val emitter: ObservableEmitter<T>) {
    fun oo0o0oOO(value: T) = emitter.onNext(value)
}
