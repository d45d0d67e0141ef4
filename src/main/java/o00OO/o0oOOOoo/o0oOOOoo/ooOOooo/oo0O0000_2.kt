package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

/**
 * RxJava's Observable under the names that this app's code uses: a thin Observable that hands its
 * subscribers to the wrapped source, with the renamed operators handing on to the real ones.
 */
open class oo0O0000_2<T : Any> private constructor(private val source: ObservableSource<T>?) : Observable<T>() {

    /** For subclasses that emit by themselves through [o00OO0]. */
    constructor() : this(null)

    /** subscribeActual */
    protected open fun o00OO0(observer: Observer<in T>) {
        requireNotNull(source).subscribe(observer)
    }

    final override fun subscribeActual(observer: Observer<in T>) = o00OO0(observer)

    /** subscribeOn */
    fun oo0OOoOo(scheduler: Scheduler): oo0O0000_2<T> = wrap(subscribeOn(scheduler))

    /** observeOn */
    fun o0o00OOO(scheduler: Scheduler): oo0O0000_2<T> = wrap(observeOn(scheduler))

    /** compose */
    fun <R : Any> ooO0OOO0(transformer: ObservableTransformer<in T, out R>): oo0O0000_2<R> = wrap(compose(transformer))

    /** take */
    fun ooOO0O0(count: Long): oo0O0000_2<T> = wrap(take(count))

    /** blockingFirst */
    fun oO00OO0O(): T = blockingFirst()

    /** map */
    fun <R : Any> o0OO0(mapper: Function<in T, out R>): oo0O0000_2<R> = wrap(map(mapper))

    /** flatMap */
    fun <R : Any> o0ooOO0(mapper: Function<in T, out ObservableSource<out R>>): oo0O0000_2<R> =
        wrap(flatMap(mapper))

    /** doOnSubscribe */
    fun ooooO0oO(onSubscribe: Consumer<in Disposable>): oo0O0000_2<T> = wrap(doOnSubscribe(onSubscribe))

    /** doOnNext */
    fun oO00oO00(onNext: Consumer<in T>): oo0O0000_2<T> = wrap(doOnNext(onNext))

    /** doOnError */
    fun oooOo(onError: Consumer<in Throwable>): oo0O0000_2<T> = wrap(doOnError(onError))

    /** subscribe(onNext) */
    fun oo0o0O(onNext: Consumer<in T>): Disposable = subscribe(onNext)

    /** subscribeBy: an error with no handler goes to RxJavaPlugins, as in RxKotlin. */
    fun o0OOO0O0(
        onError: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) },
        onComplete: () -> Unit = {},
        onNext: (T) -> Unit = {}
    ): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

    companion object {
        @JvmStatic
        fun <T : Any> wrap(observable: Observable<T>): oo0O0000_2<T> =
            observable as? oo0O0000_2<T> ?: oo0O0000_2(observable)

        /** interval */
        @JvmStatic
        fun o0o0O0(initialDelay: Long, period: Long, unit: TimeUnit): oo0O0000_2<Long> =
            wrap(interval(initialDelay, period, unit))

        /** error */
        @JvmStatic
        fun <T : Any> o0Oo00o(error: Throwable): oo0O0000_2<T> = wrap(Observable.error(error))

        /** just */
        @JvmStatic
        fun <T : Any> ooooO0Oo(item: T): oo0O0000_2<T> = wrap(just(item))

        /** create */
        @JvmStatic
        fun <T : Any> o00OO(source: ObservableOnSubscribe<T>): oo0O0000_2<T> = wrap(create(source))
    }
}
