/*
 * Wraps a Lottie asset load as an RxJava Observable that emits one composition and completes, or
 * signals an error. Each subscription creates an AnimSubscriber and hands it to the observer as
 * the Disposable, then starts the asset task and attaches success and failure listeners. Disposing
 * detaches both listeners, and each callback checks isDisposed before it signals anything.
 */
package app.lottie.anim

import app.lifecycle.queue.AppContextProvider
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class LottieAnimSource(private val anim: LottieAnim) : Observable<LottieComposition>() {
    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val subscriber = AnimSubscriber(observer)
        // The observer receives the disposable before the load starts, as the Observable contract
        // requires.
        observer.onSubscribe(subscriber)
        subscriber.run()
    }

    internal inner class AnimSubscriber(
            val observer: Observer<in LottieComposition>
    ) : MainThreadDisposable(), Runnable {

        private val listener = object : LottieListener<LottieComposition> {
            override fun onResult(item: LottieComposition?) {
                // A null composition is reported as an error rather than emitted.
                if (item == null) {
                    if (!isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed) {
                        observer.onNext(item)
                        observer.onComplete()
                    }
                    // After delivering, the success listener detaches itself from the task.
                    this@AnimSubscriber.loader?.removeListener(this)
                }
            }
        }

        private val failureListener = object : LottieListener<Throwable> {
            override fun onResult(item: Throwable?) {
                if (!isDisposed) {
                    // A null throwable is replaced so that onError never receives null.
                    observer.onError(item ?: IllegalStateException("load anim failed"))
                }
                this@AnimSubscriber.loader?.removeFailureListener(this)
            }
        }

        private var loader : LottieTask<LottieComposition>? = null

        /**
         * Runs on the main thread through MainThreadDisposable and stops later results from
         * reaching the listeners.
         */
        override fun onDispose() {
            loader?.removeListener(listener)
            loader?.removeFailureListener(failureListener)
        }

        override fun run() {
            // Loads the asset named by anim.name; the task is kept so onDispose and the listeners
            // can detach from it.
            val task = LottieCompositionFactory.fromAsset(AppContextProvider.getContext(), anim.name)
            this.loader = task
            task.addListener(listener)
            task.addFailureListener(failureListener)
        }

    }
}
