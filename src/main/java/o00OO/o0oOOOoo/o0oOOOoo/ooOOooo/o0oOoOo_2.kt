package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable

/**
 * RxJava's Single under the names that this app's code uses: a thin Single that hands its
 * subscribers to the wrapped source, with the renamed operators handing on to the real ones.
 */
class o0oOoOo_2<T : Any> private constructor(private val source: SingleSource<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)

    /** subscribeOn */
    fun oOOO0(scheduler: Scheduler): o0oOoOo_2<T> = wrap(subscribeOn(scheduler))

    /** observeOn */
    fun o0ooo(scheduler: Scheduler): o0oOoOo_2<T> = wrap(observeOn(scheduler))

    /** subscribe(onSuccess, onError) */
    fun oo0O00OO(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        subscribe(onSuccess, onError)

    /** map */
    fun <R : Any> map(mapper: (T) -> R): o0oOoOo_2<R> = wrap(map(io.reactivex.rxjava3.functions.Function { mapper(it) }))

    /** toObservable */
    fun OOO0000(): oo0O0000_2<T> = oo0O0000_2.wrap(toObservable())

    /** onErrorReturnItem */
    fun o0OOO0O0(item: T): o0oOoOo_2<T> = wrap(onErrorReturnItem(item))

    companion object {
        @JvmStatic
        fun <T : Any> wrap(single: Single<T>): o0oOoOo_2<T> = single as? o0oOoOo_2<T> ?: o0oOoOo_2(single)

        /** fromCallable */
        @JvmStatic
        fun <T : Any> oO00OO0O(callable: Callable<out T>): o0oOoOo_2<T> = wrap(fromCallable(callable))
    }
}
