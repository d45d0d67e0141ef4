package shared.storage.prefs.cache

/** RxJava's Scheduler under the name that SerialExecutor takes (it is handed Schedulers.io()). */
typealias PrefsCache = io.reactivex.rxjava3.core.Scheduler
