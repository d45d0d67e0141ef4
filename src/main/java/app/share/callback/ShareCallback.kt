/*
 * Share callback: onFinished defaults to doing nothing; onDismiss must be implemented.
 */
package app.share.callback

interface ShareCallback {
    fun onFinished() {}
    fun onDismiss()
}
