package com.shared.res.strings.codec.store

/** The power trigger's count-limit message: a hidden string of the app, handed back as it stands (empty). */
object StringStore {
    fun text(): String = ""
}
