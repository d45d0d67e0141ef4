package o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O

/** RxJava's Function under the name that this app's code uses. */
typealias o0OOO0O0_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
