package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** RxJava's ObservableOnSubscribe under the names that this app's code uses: subscribe is o0oOOOoo, over the emitter o00OO0oo_2. */
interface oooOo_2<T : Any> : ObservableOnSubscribe<T> {
    fun o0oOOOoo(emitter: o00OO0oo_2<T>)

    override fun subscribe(emitter: ObservableEmitter<T>) = o0oOOOoo(o00OO0oo_2(emitter))
}
