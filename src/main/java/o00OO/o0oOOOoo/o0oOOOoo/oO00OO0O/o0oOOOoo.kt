package o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O

/** RxJava's Action under the name that this app's code uses. */
typealias o0oOOOoo = io.reactivex.rxjava3.functions.Action
