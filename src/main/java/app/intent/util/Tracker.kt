/*
 * Tracking contract for a URL, with an overload taking optional string values.
 */
package app.intent.util

interface Tracker {
    fun track(url: String)

    fun track(url: String, values: Map<String, String>?)
}
