/*
 * Callbacks a host invokes when it resumes or pauses, passing itself.
 */
package app.lifecycle.queue

interface AppStateListener {
    fun onHostResumed(host: Any?)
    fun onHostPaused(host: Any?)
}
