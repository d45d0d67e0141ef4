/*
 * Base WebViewClient that tracks whether the current page failed to load. Each navigation request
 * clears the flag and error callbacks set it. When a page finishes, the flag goes to the
 * onPageReady hook, and then the listener is notified.
 */
package app.route

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * @Description: webView 父类
 */
abstract class SenseWebViewClient constructor(
    @JvmField var listener: WebClientCallback?
) : WebViewClient() {
    /**
     * 0 means no failure and any nonzero value means failed; setFailed only writes 0 or 1.
     */
    @JvmField
    var errorFlag = 0

    fun setFailed(failed: Boolean) {
        if (failed) {
            errorFlag = 1
        } else {
            errorFlag = 0
        }
    }

    fun isFailed(): Boolean {
        return errorFlag != 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view ?: return
        url ?: return
        // The subclass hook runs before the listener, so it sees the failure state first.
        onPageReady(view, url, isFailed())
        listener?.onPageEvent(view, url)
    }

    open fun onPageReady(view: WebView?, url: String?, setFailed: Boolean) {

    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        setFailed(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        setFailed(false)
        // Returning true for a null view or URL keeps WebView from loading it.
        view ?: return true
        url ?: return true
        return super.shouldOverrideUrlLoading(view, url)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
        // 只处理主框架的错误
        if (!req.isForMainFrame) return
        super.onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
        // The super call reaches WebViewClient's legacy overload rather than this class's
        // override, so the flag must be set here.
        setFailed(true)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        setFailed(false)
        return super.shouldOverrideUrlLoading(view, request)
    }
}
