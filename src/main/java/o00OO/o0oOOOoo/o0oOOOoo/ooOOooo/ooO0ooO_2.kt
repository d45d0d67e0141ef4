package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

/** RxJava's Scheduler under the name that this app's code uses. */
typealias ooO0ooO_2 = io.reactivex.rxjava3.core.Scheduler
