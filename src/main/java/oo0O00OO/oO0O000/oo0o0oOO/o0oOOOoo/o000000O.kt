package oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo

/** Gson's @SerializedName under the name that this app's models use. */
typealias o000000O = com.google.gson.annotations.SerializedName
