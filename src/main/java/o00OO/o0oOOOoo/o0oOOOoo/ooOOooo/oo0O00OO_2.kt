package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Scheduler

/**
 * RxJava's Maybe under the names that this app's code uses: a thin Maybe that hands its
 * subscribers to the wrapped source, with the renamed operators handing on to the real ones.
 */
class oo0O00OO_2<T : Any> private constructor(private val source: MaybeSource<T>) : Maybe<T>() {

    override fun subscribeActual(observer: MaybeObserver<in T>) = source.subscribe(observer)

    /** subscribeOn */
    fun oO00OO0O(scheduler: Scheduler): oo0O00OO_2<T> = wrap(subscribeOn(scheduler))

    /** defaultIfEmpty */
    fun o000000O(defaultItem: T): o0oOoOo_2<T> = o0oOoOo_2.wrap(defaultIfEmpty(defaultItem))

    /** MaybeEmitter under its renamed members. */
    class Emitter<T : Any>(private val emitter: MaybeEmitter<T>) {
        /** isDisposed */
        fun oO00OO0O(): Boolean = emitter.isDisposed

        /** onSuccess */
        fun o000000O(value: T) = emitter.onSuccess(value)

        /** onComplete */
        fun o0oOOOoo() = emitter.onComplete()
    }

    /** MaybeOnSubscribe */
    fun interface OnSubscribe<T : Any> {
        fun subscribe(emitter: Emitter<T>)
    }

    companion object {
        @JvmStatic
        fun <T : Any> wrap(maybe: Maybe<T>): oo0O00OO_2<T> = maybe as? oo0O00OO_2<T> ?: oo0O00OO_2(maybe)

        /** create */
        @JvmStatic
        fun <T : Any> ooOOooo(onSubscribe: OnSubscribe<T>): oo0O00OO_2<T> =
            wrap(create { onSubscribe.subscribe(Emitter(it)) })
    }
}
