/*
 * WebView download callback that passes a URL to a WebDownloadProvider found through ARouter. It
 * logs a warning and skips the request when the URL is null or empty, when the content length is
 * zero or negative, or when no provider is available.
 */
package app.route

import android.webkit.DownloadListener
import app.logging.wrapper.LogWrapper
import app.strings.StringDecoder
import app.strings.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

class WebDownloadListener : DownloadListener {

    // 首次使用时通过路由获取下载器，类型不符时为 null
    private val downloaderLazy = lazy<WebDownloadProvider?> {
        val provider: Any? =
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 243))
                .navigation()
        if (provider is WebDownloadProvider) {
            provider
        } else {
            null
        }
    }

    /**
     * The first read runs the route lookup once. Later reads reuse the cached result, even when
     * that result is null.
     */
    private val downloader get() = downloaderLazy.value

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url == null || url.isEmpty()) {
            LogWrapper.warn(StringDecoder.decode(byteArrayOf(), 108))
            return
        }

        // A length of 0 or below, such as -1, is rejected before the provider is looked up.
        if (contentLength <= 0) {
            LogWrapper.warn(StringDecoder.decode(byteArrayOf(), 237))
            return
        }

        if (downloader != null) {
            LogWrapper.info(StringDecoder.decode(byteArrayOf(), 85) + url + ']')
            downloader?.download(url)
        } else {
            LogWrapper.warn(StringDecoder.decode(byteArrayOf(), 245))
        }
    }
}
