package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

/** RxJava's Observer under the name that this app's code uses. */
typealias ooooO0oO_2<T> = io.reactivex.rxjava3.core.Observer<T>
