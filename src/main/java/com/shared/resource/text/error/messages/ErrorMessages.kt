package com.shared.resource.text.error.messages

/** The home trigger's refusal messages: hidden strings of the app, handed back as they stand (empty). */
object ErrorMessages {
    fun homeDelayMessage(): String = ""
    fun cloudDisabledMessage(): String = ""
    fun dailyLimitMessage(): String = ""
    fun countLimitMessage(): String = ""
}
