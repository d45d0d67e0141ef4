/*
 * Shows a fragment or dialog through a FragmentManager and returns an Observable that carries
 * results sent back with postResult. Each show call creates a fresh ResultLiveData, disposes the
 * previous subscription and stores the new one in liveData, the one piece of state that
 * postResult, dispose and isDisposed read. If a fragment with the same tag already exists, nothing
 * is added and the caller gets the subclass's defaultValue instead. Disposing, by hand or at the
 * owner's ON_DESTROY, completes a subscribed observer and then disposes it.
 */
package app.ui.fragment.host

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.queue.BaseFragment
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.TimeGate
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseFragmentHost<R : Any>() : Disposable, LifecycleObserver {
    /**
     * Null until the first show call, so postResult and dispose do nothing before then.
     */
    private var liveData: ResultLiveData? = null

    /**
     * Ties the host to the owner's lifecycle so that dispose runs at ON_DESTROY; with the
     * no-argument constructor the caller must call dispose.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dispose()
                }
            }
        })
    }

    override fun dispose() {
        // Completes before disposing because emitComplete skips disposed subscriptions; the
        // reverse order would drop onComplete.
        liveData?.subscription?.apply {
            emitComplete()
            dispose()
        }
        if (TimeGate.isEnabled(1)) {
            LogWrapper.log("BIO destroy")
        }
    }

    abstract fun defaultValue(): R

    fun postResult(result: R) {
        // Dropped when no observer has subscribed yet or the subscription is disposed.
        liveData?.subscription?.emitValue(result)
    }

    override fun isDisposed(): Boolean {
        // True when nothing has been shown or subscribed, since there is then no subscription.
        return liveData?.subscription?.isDisposed ?: true
    }

    fun showFragment(
        manager: FragmentManager,
        tag: String?,
        fragment: BaseFragment
    ): Observable<R> {
        val liveData = ResultLiveData()
        // The previous observer is cut off without onComplete, so only one result stream is live.
        this.liveData?.subscription?.dispose() // destroy old
        this.liveData = liveData
        // When the tag is taken, the caller gets defaultValue() as a one-item Observable that
        // completes, and the new ResultLiveData is not returned.
        if (manager.findFragmentByTag(tag) != null) {
            if (TimeGate.isEnabled(1)) {
                LogWrapper.log("fragment $tag already shown")
            }
            dispose()
            return Observable.just(defaultValue())
        } else {
            val transaction = manager.beginTransaction()
            transaction.add(fragment, tag)
            transaction.commit()
        }
        return liveData
    }

    fun showFragmentInContainer(
        manager: FragmentManager,
        containerId: Int,
        tag: String?,
        fragment: BaseFragment
    ): Observable<R> {
        val liveData = ResultLiveData()
        this.liveData?.subscription?.dispose() // destroy old
        this.liveData = liveData
        if (manager.findFragmentByTag(tag) != null) {
            if (TimeGate.isEnabled(1)) {
                LogWrapper.log("fragment $tag already shown")
            }
            dispose()
            return Observable.just(defaultValue())
        } else {
            val transaction = manager.beginTransaction()
            transaction.add(containerId, fragment, tag)
            transaction.commit()
        }
        return liveData
    }

    fun showDialog(manager: FragmentManager, tag: String?, dialog: AppCompatDialogFragment):
            Observable<R> {
        val liveData = ResultLiveData()
        this.liveData?.subscription?.dispose() // destroy old
        this.liveData = liveData
        if (manager.findFragmentByTag(tag) != null) {
            if (TimeGate.isEnabled(1)) {
                LogWrapper.log("dialog $tag already shown")
            }
            dispose()
            return Observable.just(defaultValue())
        } else {
            dialog.show(manager, tag)
        }
        return liveData
    }

    private inner class ResultLiveData : Observable<R>() {
        /**
         * Overwritten on each subscribe, so a second subscriber replaces the first for postResult
         * and dispose.
         */
        var subscription: ResultSubscription? = null

        override fun subscribeActual(observer: Observer<in R>) {
            observer.onSubscribe(ResultSubscription(observer).also { subscription = it })
        }

        inner class ResultSubscription(
            val downstream: Observer<in R>
        ) : MainThreadDisposable() {
            val completed = AtomicBoolean()

            fun emitValue(result: R) {
                if (!isDisposed)
                    downstream.onNext(result)
            }

            // completes the downstream at most once
            fun emitComplete() {
                if (!isDisposed && completed.compareAndSet(false, true))
                    downstream.onComplete()
            }

            /**
             * Nothing to release; isDisposed alone gates emitValue and emitComplete.
             */
            override fun onDispose() {
            }
        }
    }
}
