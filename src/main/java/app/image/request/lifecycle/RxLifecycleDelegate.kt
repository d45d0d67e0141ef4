package app.image.request.lifecycle

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The Rx subscriptions of a view model: detach disposes those still running. */
class RxLifecycleDelegate {
    val disposables = CompositeDisposable()

    fun detach() {
        disposables.clear()
    }
}
