package app.analytics

/** The result page's click event: its name is a hidden string, handed back undecoded (empty). */
object EventNameProvider {
    fun decodeEventName(): String = String(byteArrayOf())
}
