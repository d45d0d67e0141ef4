package ads.manager

/** RxJava's Observable under the name that the feed cards use (the app's renamed `oo0O0000_2`). */
typealias AdManagerProvider<T> = o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2<T>
