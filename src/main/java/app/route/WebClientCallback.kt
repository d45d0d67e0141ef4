/*
 * Declares the hooks through which a web client reports page events and file-chooser requests.
 */
package app.route

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebClientCallback {
    fun onPageEvent(webView: WebView?, url: String)
    fun onFileRequest(context: Context, lifecycleOwner: LifecycleOwner, webView: WebView)
}
