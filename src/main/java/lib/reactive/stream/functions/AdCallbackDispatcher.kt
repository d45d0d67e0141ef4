package lib.reactive.stream.functions

/** RxJava's Consumer under the name that this app's code uses. */
typealias AdCallbackDispatcher<T> = io.reactivex.rxjava3.functions.Consumer<T>
