/*
 * Connects a WebView to this view model and reports page state through event channels.
 * setupWebView installs the page client, the progress client and a download listener. Page start,
 * finish, main-frame errors and progress update loadingChannel, titleChannel, remainingClicks and
 * currentPage. Links matching either decoded marker stay in the WebView and are stored in
 * overrideUrl, while all other links and every download open an outside activity through the
 * application context. configureSettings, setTextZoom and showInPopup adjust the view or attach a
 * popup container, and the channels only receive updates after setupWebView has run.
 */
package app.browser.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.model5.Receiver
import app.cache.pages.model.Slot
import app.cache.pages2.PopupDispatcher
import app.event.EventChannel
import app.files.theme.AppHolder
import app.log.core.LogUtils
import app.nav.route.DefaultTag
import app.strings.StringDecoder
import app.strings.StringDecoder2
import app.ui.base3.ApiViewModel

class BrowserViewModel : ApiViewModel() {
    /**
     * Set only in onPageFinished, and only when the callback supplies a non-null view.
     */
    val titleChannel: EventChannel<String> = EventChannel<String>()

    val loadingChannel: EventChannel<Boolean> = EventChannel<Boolean>()

    /**
     * Holds the most recent link kept inside the WebView; nothing in this class clears it.
     */
    var overrideUrl: String? = null

    val currentPage: EventChannel<Int> = EventChannel<Int>()
    /**
     * Set to true at every page start and to false when a main-frame request fails, so it
     * describes only the latest navigation.
     */
    val remainingClicks: EventChannel<Boolean> = EventChannel<Boolean>()
    fun setupWebView(webView: WebView) {

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogUtils.log(DefaultTag, StringDecoder2.decode(byteArrayOf(), 146), StringDecoder.decode(byteArrayOf(), 93))
                // The loading flag is cleared before the title is published.
                loadingChannel.value = false
                if (view != null) {
                    titleChannel.value = view.title
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.log(DefaultTag, StringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 214))
                loadingChannel.value = true
                remainingClicks.value = true

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // WebResourceError's error code and description are only available from API 23, so
                // only the log is gated; the flag update below runs on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.log(DefaultTag, StringDecoder2.decode(byteArrayOf(), 158), "${StringDecoder2.decode(byteArrayOf(), 12)}${error?.errorCode} ${error?.description}")
                }
                request?.let {
                    // Failed images or scripts leave the flag alone; only a failure of the page
                    // itself clears it.
                    if (it.isForMainFrame) {
                        remainingClicks.value = false
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the link itself; the base
                // implementation lets the WebView load it.
                LogUtils.log(DefaultTag, StringDecoder2.decode(byteArrayOf(), 45), StringDecoder2.decode(byteArrayOf(), 52) + url)

                // Matching URLs stay in the WebView; all others are handed to an outside activity
                return if (view != null && url != null) {
                    if (url.contains(StringDecoder.decode(byteArrayOf(), 185)) || url.contains(StringDecoder.decode(byteArrayOf(), 120))) {
                        overrideUrl = url
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // If no app can handle the link, the exception is printed and true is
                        // still returned, so the WebView does not open the link either.
                        try {
                            val intent = Intent(StringDecoder.decode(byteArrayOf(), 75), Uri.parse(url))
                            // Required because the activity is started from the application
                            // context rather than from an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            AppHolder.instance.context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        true
                    }
                } else {
                    // A missing view or URL falls back to the default handling.
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Forwards every progress change, a value from 0 to 100, unchanged.
                currentPage.value = newProgress

            }
        }
        // The WebView does no downloading itself; each download request is passed to
        // startDownload.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            startDownload(url, userAgent, contentDisposition, mimeType, contentLength)
        }
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 98)
        }

         /**
          * Lives in the companion object, so no view model instance is needed to call it; it
          * builds an intent for the URL and starts it from the application context.
          */
         fun startDownload(
            url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long
        ) {
            try {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 196), Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Добавляем, если вызываем из контекста, не Activity
                intent.addCategory(StringDecoder2.decode(byteArrayOf(), 96))

                // Any failure to parse the URL or start the activity is caught and printed.
                AppHolder.instance.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun onSlotResult(slot: Slot<*>?) {
        }
    }

    /**
     * Maps a size index to a text zoom percentage; for example, 1 gives 120, and any index outside
     * 0 to 2, such as 5, gives 100.
     */
    fun setTextZoom(webView: WebView, size: Int) {
        val webSettings = webView.settings
        when (size) {
            0 -> webSettings.textZoom = 100 // Мелкий текст
            1 -> webSettings.textZoom = 120 // Средний текст
            2 -> webSettings.textZoom = 140 // Крупный текст
            else -> webSettings.textZoom = 100
        }
    }

    fun showInPopup(activity: FragmentActivity, container: FrameLayout) {
        // Registers the container and activity with the shared dispatcher under a decoded key, and
        // routes slot results to onSlotResult.
        PopupDispatcher.getInstance().attachToView(
            StringDecoder.decode(byteArrayOf(), 139),
            container,
            activity,
            Receiver { slot -> onSlotResult(slot) }
        )
    }

    fun configureSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            // Together with overview mode, this lays pages out at their own viewport width and
            // zooms out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 146)
            domStorageEnabled = true
            // Sets the same settings object as the apply receiver, so network images load.
            webView.settings.blockNetworkImage = false
            // mixedContentMode exists only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

        }

    }

    /**
     * Loads the URL directly without passing it through the link check in
     * shouldOverrideUrlLoading.
     */
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
