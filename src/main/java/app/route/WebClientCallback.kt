package app.route

import android.content.Context
import android.webkit.WebView
import o0ooo.ooooO0oO.o0Oo00o

interface WebClientCallback {
    fun onPageEvent(webView: WebView?, url: String)
    fun onFileRequest(context: Context, lifecycleOwner: o0Oo00o, webView: WebView)
}
