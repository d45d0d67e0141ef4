package oo0O00OO.oO0O000.oo0o0oOO.o000000O

/** Gson's TypeToken under the name that this app's code uses. */
typealias o0oOOOoo<T> = com.google.gson.reflect.TypeToken<T>
