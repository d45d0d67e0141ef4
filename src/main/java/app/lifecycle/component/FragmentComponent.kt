package app.lifecycle.component

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A screen's component: binds streams to the screen, so that they end when it is destroyed. */
class FragmentComponent(val activity: FragmentActivity) {

    private val destroyed = CompletableSubject.create().also { done ->
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = done.onComplete()
        })
    }

    /** Ends the stream that it is composed into when the screen is destroyed. */
    class Holder<T : Any>(val component: FragmentComponent) : ObservableTransformer<T, T> {
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.takeUntil(component.destroyed.toObservable<Any>())
    }

    fun <T : Any> holder(): Holder<T> = Holder(this)
}
