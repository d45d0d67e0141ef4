package core.request

import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2

/** A single answer of the key-value cache: RxJava's Single under the app's name ([o0oOoOo_2]). */
typealias DataRequest<T> = o0oOoOo_2<T>
