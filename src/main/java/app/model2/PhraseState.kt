/*
 * Holds a Counter record together with its Stamp stats as one value.
 */
package app.model2

data class PhraseState(
    val record: Counter,
    val stats: Stamp
)
