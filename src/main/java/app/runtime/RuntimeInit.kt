package app.runtime

/** Called when a class loads, in place of the decode that its companion ran then: nothing is decoded. */
object RuntimeInit {
    fun ensureLoaded() {}
}
