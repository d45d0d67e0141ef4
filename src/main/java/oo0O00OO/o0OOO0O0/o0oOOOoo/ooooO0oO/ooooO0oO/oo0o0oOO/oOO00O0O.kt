package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO

/** Glide's RoundedCorners transformation under the name that this app's code uses. */
typealias oOO00O0O = com.bumptech.glide.load.resource.bitmap.RoundedCorners
