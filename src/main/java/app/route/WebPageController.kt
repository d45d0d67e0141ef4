/*
 * Holds the state behind one embedded web page and sets up the WebView that shows it.
 * configureWebView turns on scripts and DOM storage, picks one of two client classes for URL
 * handling, and routes load progress into progress and file-chooser requests into openFilePicker.
 * The chooser's ValueCallback waits in filePathCallback until the hosting activity forwards its
 * result to onActivityResult, so the page gets no answer unless that forwarding happens. setUrl
 * stores a URL in urlState, and loadPendingUrl later reads it back and loads it.
 */
package app.route

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.image.request.lifecycle.Resource
import app.lifecycle.resume.ToastUtils
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.StringDecoder2
import app.intent.util.UrlOpener
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0Oo0Oo

class WebPageController : ViewModel() {

    // Schemes the plain client leaves to the WebView; URLs with any other scheme are overridden.
    val allowedSchemes: List<String> = listOf()

    /**
     * Request code tagged on the chooser launch; onActivityResult only hands successful results
     * with this code to the page.
     */
    private val requestCode = 36865
    /**
     * Pending chooser callback from the WebView, set by onShowFileChooser and cleared once a
     * result or a cancel is passed on.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    val loaded = o0Oo0Oo<Resource<Boolean>>(Resource.Loading(true))
    /**
     * A finished load is posted as Loading(100) and lower values as Success, so observers tell a
     * completed load from one in flight by the variant.
     */
    val progress = o0Oo0Oo<Resource<Int>>(Resource.Failure(StringDecoder2.decode(byteArrayOf(), 247)))
    /**
     * setUrl stores the URL inside a Loading value, and loadPendingUrl reads its data field.
     */
    val urlState = o0Oo0Oo<Resource<String>>(Resource.Failure(StringDecoder.decode(byteArrayOf(), 60)))

    /**
     * Applies settings and clients to the given view. useFilter picks UrlFilterClient, otherwise
     * PlainClient, and either one receives callback.
     */
    fun configureWebView(webView: WebView, url: String?, callback: WebClientCallback?, useFilter: Boolean) {
        webView.run {
            val settings = webView.settings
            settings.blockNetworkImage = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = 2

            // Mixed content mode exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            webViewClient = if (useFilter) {
                UrlFilterClient(callback)
            } else {
                PlainClient(callback)
            }

            setDownloadListener(WebDownloadListener())

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100 the load is reported done, and runScript is given the url passed to
                    // configureWebView.
                    if (newProgress == 100) {
                        this@WebPageController.progress.OOO0000(Resource.Loading(100))
                        runScript(url, webView)
                    } else {
                        this@WebPageController.progress.OOO0000(Resource.Success(newProgress))
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Keeps the callback so onActivityResult can answer it. Returning true tells
                    // the WebView the chooser is handled here.
                    this@WebPageController.filePathCallback = filePathCallback
                    openFilePicker(ToastUtils.getActivity(webView!!.context!!)!!)
                    return true
                }
            }
        }
    }

    /**
     * Returns true when the view had history and stepped back, so a caller can skip its own back
     * handling. It returns false for a null view or empty history.
     */
    fun goBack(webView: WebView?): Boolean {
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return false
    }

    /**
     * Launches a chooser for the built intent under requestCode. If launching throws, it shows a
     * short toast and returns false.
     */
    fun openFilePicker(activity: Activity): Boolean {
        var intent: Intent = Intent(StringDecoder2.decode(byteArrayOf(), 254))
        intent.addCategory(StringDecoder.decode(byteArrayOf(), 226))
        intent.type = StringDecoder2.decode(byteArrayOf(), 180)
        return try {
            activity.startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 175)), requestCode)
            true
        } catch (exception: Exception) {
            Toast.makeText(AppContextHolder.getContext(), StringDecoder2.decode(byteArrayOf(), 15), 0).show()
            false
        }
    }

    /**
     * An OK result with a matching code passes the intent data as a one-element array. A cancel
     * passes null. Any other result code leaves the callback pending.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                val filePathCallback = filePathCallback
                if (filePathCallback != null) {
                    var result: Uri? = null
                    if (intent != null && resultCode == -1) {
                        result = intent.data
                    }
                    val uriArray = arrayOf(result!!)

                    filePathCallback.onReceiveValue(uriArray)
                }

                // Cleared even when no callback was stored, so a later chooser starts fresh.
                this.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            val filePathCallback = filePathCallback
            filePathCallback?.onReceiveValue(null)

            this.filePathCallback = null
        }
    }

    fun setUrl(url: String) {
        urlState.OOO0000(Resource.Loading(url))
    }

    /**
     * Runs the string as JavaScript, adding a decoded prefix unless it already contains another
     * decoded marker. Null or empty input does nothing, and the result callback only logs.
     */
    private fun runScript(script: String?, webView: WebView) {
        if (!script.isNullOrEmpty()) {
            val formattedScript = if (script.contains(StringDecoder.decode(byteArrayOf(), 226))) {
                script
            } else {
                StringDecoder2.decode(byteArrayOf(), 195) + script
            }

            webView.evaluateJavascript(formattedScript, object : ValueCallback<String?> {
                override fun onReceiveValue(value: String?) {
                    LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 44) + urlState)
                }
            })
        }
    }

    fun loadPendingUrl(webView: WebView) {
        // The webViewClient getter exists only from API 26, so older versions skip resetting the
        // failure flag. Nothing loads if urlState holds no data.
        if (Build.VERSION.SDK_INT >= 26) {
            (webView.webViewClient as? SenseWebViewClient)?.setFailed(false)
        }

        urlState.oO00OO0O()?.data?.let {
            webView.loadUrl(it)
        }
    }

    /**
     * Client that reports load results into loaded and lets the WebView itself open only URLs
     * whose scheme is listed in allowedSchemes.
     */
    inner class PlainClient(callback: WebClientCallback?) : SenseWebViewClient(callback) {
        /**
         * The base class runs first. Error-free loads then post Loading(true), and failed ones
         * post a Failure.
         */
        override fun onPageReady(webView: WebView?, url: String?, hasError: Boolean) {
            super.onPageReady(webView, url, hasError)
            if (!hasError) {
                loaded.OOO0000(Resource.Loading(true))
            } else {
                loaded.OOO0000(Resource.Failure(StringDecoder.decode(byteArrayOf(), 99), true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault())

                return scheme?.let { !allowedSchemes.contains(it) } ?: false
            }

            return true
        }
    }

    /**
     * Client that passes each URL to UrlOpener and lets the base class handle it only when the
     * filter approves.
     */
    inner class UrlFilterClient(callback: WebClientCallback?) : SenseWebViewClient(callback) {

        private val filter = UrlFilterHandler()
        private val urlOpener = UrlOpener(filter)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            }

            // Reset before each check so a verdict from an earlier URL cannot carry over.
            filter.reset()

            // When openUrl returns 0 the load is overridden. Otherwise the filter flag, which only
            // accept sets, decides whether the base class handles it.
            return if (urlOpener.openUrl(url) == 0) {
                true
            } else if (filter.isAllowed()) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }

        /**
         * Consumer handed to UrlOpener. Its flag records whether the last Uri it received passed
         * isWebUri.
         */
        inner class UrlFilterHandler : Consumer<Uri> {

            private var allowed = false

            fun reset() {
                allowed = false
            }

            fun isAllowed(): Boolean {
                return allowed
            }

            override fun accept(t: Uri) {
                allowed = urlOpener.isWebUri(t)
            }
        }
    }
}
