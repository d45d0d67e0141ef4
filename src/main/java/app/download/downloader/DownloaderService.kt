/*
 * Router-registered download provider that passes requests and status lookups to Downloader. On
 * the first init with a non-null context, it creates and registers a DownloadReceiver.
 */
package app.download.downloader

import android.content.Context
import app.route.WebDownloadProvider
import com.alibaba.android.arouter.facade.annotation.Route
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2

@Route(path = "/extsrv/downloader")
class DownloaderService : WebDownloadProvider {
    lateinit var receiver: DownloadReceiver
    override fun init(context: Context?) {
        // A null context or a repeated init is ignored, so one receiver at most is registered per
        // service instance.
        if (context != null && !::receiver.isInitialized) {
            receiver = DownloadReceiver(context)
            receiver.register()
        }
    }

    override fun download(url: String) {
        Downloader.enqueueDownload(url)
    }

    /**
     * The status for a URL comes from Downloader.observeDownload, wrapped for the provider's
     * return type.
     */
    override fun getStatusByUrl(url: String): o0oOoOo_2<WebDownloadProvider.UrlStatus> = o0oOoOo_2.wrap(Downloader.observeDownload(url))
}
