/*
 * Holds an integer status code with its accompanying text, compared by value.
 */
package app.feed.model3

data class StatusResult(
    val code: Int,
    val text: String,
)
