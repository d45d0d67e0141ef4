package o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O

/** RxJava's BiFunction under the name that this app's code uses. */
typealias o000000O<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>
