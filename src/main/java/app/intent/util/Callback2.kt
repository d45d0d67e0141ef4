/*
 * Callback interface with a single no-argument onDone notification.
 */
package app.intent.util

interface Callback2 {

    fun onDone()
}
