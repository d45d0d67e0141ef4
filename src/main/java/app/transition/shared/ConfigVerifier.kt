package app.transition.shared

/** Checks the score that the phrase game's answer check draws: a positive score passes. */
object ConfigVerifier {
    fun verify(score: Int): Boolean = score > 0
}
