package o00OO.o0oOOOoo.o0oOOOoo.o000000O

/** RxJava's Disposable under the name that this app's code uses. */
typealias o000000O = io.reactivex.rxjava3.disposables.Disposable
