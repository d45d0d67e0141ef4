/*
 * Declares a single callback method, onComplete, which takes no arguments and returns nothing.
 */
package app.ad.delay

interface SceneCallback {
    fun onComplete()
}
