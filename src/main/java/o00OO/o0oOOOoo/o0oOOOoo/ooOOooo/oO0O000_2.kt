package o00OO.o0oOOOoo.o0oOOOoo.ooOOooo

/** RxJava's ObservableSource under the name that this app's code uses. */
typealias oO0O000_2<T> = io.reactivex.rxjava3.core.ObservableSource<T>
