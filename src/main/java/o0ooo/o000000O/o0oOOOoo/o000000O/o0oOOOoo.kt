package o0ooo.o000000O.o0oOOOoo.o000000O

/** androidx.arch.core.util.Function under the name that this app's code uses. */
typealias o0oOOOoo<I, O> = androidx.arch.core.util.Function<I, O>
