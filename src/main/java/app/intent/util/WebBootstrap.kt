/*
 * Declares a page-loading contract; its companion factory returns a DownloadCompletionHandler.
 */
package app.intent.util

import android.content.Context

interface WebBootstrap {

    companion object Holder {
        fun create(): WebBootstrap {
            return DownloadCompletionHandler()
        }
    }

    fun load(
        context: Context, // 上下文
        url: String
    )

}
