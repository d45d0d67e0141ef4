package o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O

/** RxJava's Consumer under the name that this app's code uses. */
typealias o0ooo_2<T> = io.reactivex.rxjava3.functions.Consumer<T>
