/*
 * Declares a single callback that takes no arguments and returns nothing, through run.
 */
package app.feed.config

interface Callback2 {
    fun run()
}
