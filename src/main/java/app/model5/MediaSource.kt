/*
 * Stateless class whose describe method throws NullPointerException instead of returning.
 */
package app.model5

class MediaSource {

    fun describe(): String {
        throw NullPointerException()
    }
}
