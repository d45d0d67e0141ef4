/*
 * Holds one search keyword's text, which defaults to an empty string.
 */
package app.search

class Keyword(private var text: String="") {


    fun getText(): String {
        return text
    }
}
