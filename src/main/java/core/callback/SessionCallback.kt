package core.callback

/** The lifecycle that an ad session (app.ui.banner.session.Session) runs in: FetchTask hands it to its LifecycleWorker. */
typealias SessionCallback = androidx.lifecycle.LifecycleOwner
