/*
 * Starts downloads through the Android DownloadManager and remembers each one in KvLite, keyed by
 * a hash of its URL, so a repeated request checks the earlier download instead of starting a new
 * one. enqueueDownload reads the stored id asynchronously and hands it to DownloadStarter, which
 * either enqueues a new request and records its id, or queries the existing download and opens the
 * file once it has succeeded. observeDownload reads the same key and turns the stored id into a
 * status through queryDownload.
 */
package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.logging.wrapper.LogWrapper
import app.lifecycle.queue.AppContextHolder
import app.kv.repo.KvLite
import app.feature.web.route.AppRoute
import app.route.WebDownloadProvider.UrlStatus
import app.security.strings.codec.decode.StringDecoder
import app.security.strings.codec.decode.TextDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import platform.system.services.SystemServices
import java.util.concurrent.Callable

internal object Downloader {
    init {
        // 类加载时解码，结果未保留
        TextDecoder.decode(byteArrayOf(), 124)
        TextDecoder.decode(byteArrayOf(), 194)
    }

    /**
     * 获取应用上下文。
     * 功能：
     * 1) 提供下载管理与资源访问所需的 Context。
     */
    private val appContext: Context
        get() = AppContextHolder.context()

    /**
     * 获取 DownloadManager。
     */
    private val downloadManager: DownloadManager
        get() = SystemServices.downloadManager(appContext)

    /**
     * 获取日志器。
     * 功能：
     * 1) 输出下载链路日志。
     */
    val logger: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 40))

    /**
     * 发起下载任务。
     * 功能：
     * 1) 读取缓存中该 token 对应的 downloadId。
     * 2) 无记录时调用 DownloadManager 创建下载任务，记录 token->downloadId 映射并提示 Toast。
     * 3) 已有记录时查询下载状态，完成则打开文件。
     */
    fun enqueueDownload(token: String) {
        // The key comes from a hash of the full URL, so the same URL always maps to the same
        // stored downloadId, which is the one observeDownload later reads.
        val tokenKey = token.sanitize()
        DownloadStarter(token, tokenKey).let {
            // DownloadStarter runs as the success callback with whatever string is stored under
            // the key; an empty string means no download was recorded.
            KvLite.rx.getString(tokenKey).subscribeBy(onSuccess = it)
        }
    }

    /**
     * 由 url 生成缓存 key。
     */
    private fun String.sanitize(): String =
        KvLite.key(StringDecoder.decode(byteArrayOf(), 50), KvLite.hashKey(this))

    /**
     * 从 url 中取出文件名：最后一个 '/' 之后、第一个 '?' 之前的部分。
     */
    fun String.extractFileName(): String {
        if (isEmpty()) return ""
        var lastSlash = -1
        var queryStart = -1
        for (i in indices) {
            val c = this[i]
            if (c == '/') {
                lastSlash = i
            } else if (c == '?') {
                queryStart = i
                // Stopping at the first '?' means slashes inside the query string never move
                // lastSlash.
                break
            }
        }
        return if (queryStart != -1) substring(lastSlash + 1, queryStart) else substring(lastSlash + 1)
    }

    /**
     * 查询下载状态。
     * 功能：
     * 1) 通过 downloadId 查询 DownloadManager 状态。
     * 2) 返回包含 code 与 localUri 的 UrlStatus。
     */
    fun queryDownload(downloadId: Long): UrlStatus {
        val query = DownloadManager.Query().setFilterById(downloadId)
        // use closes the cursor on every path, including the early return.
        return downloadManager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) return@use UrlStatus(code = 0, url = "")
            // A column missing from the cursor falls back to 0 for the status and "" for the uri,
            // rather than throwing.
            val status =
                cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 110)).takeIf { it != -1 }?.let { index ->
                    cursor.getInt(index)
                } ?: 0
            val localUri =
                cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 238)).takeIf { it != -1 }?.let { index ->
                    cursor.getString(index)
                } ?: ""
            UrlStatus(code = status, url = localUri)
        }
    }

    /**
     * 下载完成后打开文件 Uri。
     */
    fun openIfComplete(downloadId: Long, status: UrlStatus) {
        // Any other code, including pending, running, failed or the 0 fallback, does nothing.
        if (status.code == DownloadManager.STATUS_SUCCESSFUL) {
            AppRoute.ui.open(appContext, status.url)
        }
    }

    /**
     * 按 url 查询已记录下载任务的状态。
     */
    fun observeDownload(url: String): Single<UrlStatus> {
        val key = url.sanitize()
        // An empty or non-numeric stored value becomes id 0 in DownloadLookup, so the status comes
        // back as code 0.
        return KvLite.rx.getString(key)
            .flatMap(DownloadLookup)
    }

    private object DownloadLookup : Function<String, SingleSource<out UrlStatus>> {
        override fun apply(id: String): SingleSource<out UrlStatus> {
            val downloadId = id.toLongOrNull() ?: 0L
            // fromCallable defers the DownloadManager query until the Single is subscribed.
            return Single.fromCallable(QueryDownloadCallable(downloadId))
        }

        private class QueryDownloadCallable(private val downloadId: Long) : Callable<UrlStatus> {
            override fun call(): UrlStatus = queryDownload(downloadId)
        }
    }

    /**
     * The url field holds the raw string passed to enqueueDownload, and tokenKey holds its KvLite
     * key.
     */
    private class DownloadStarter(
        private val url: String,
        private val tokenKey: String,
    ) : (String) -> Unit {
        override fun invoke(raw: String) {
            if (raw.isEmpty()) {
                // 缓存中没有 downloadId，新建下载任务
                val fileName = url.extractFileName()
                // 打开 Downloads 目录,创建目录
                val downloadDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The public Downloads directory is created before enqueueing because the request
                // writes into it by file name.
                if (!downloadDir.exists()) downloadDir.mkdirs()
                val uri = Uri.parse(url)
                val dlRequest = DownloadManager.Request(uri).setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                ).setTitle(TextDecoder.decode(byteArrayOf(), 212) + tokenKey + "]")
                    .setDescription(StringDecoder.decode(byteArrayOf(), 166))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, fileName
                    )
                val downloadId = downloadManager.enqueue(dlRequest)
                // Recording the id under tokenKey sends later calls for the same URL into the
                // query branch, so the download is not enqueued twice.
                KvLite.putString(tokenKey, downloadId.toString())
                logger.info(
                    StringDecoder.decode(byteArrayOf(), 116) + tokenKey +
                        StringDecoder.decode(byteArrayOf(), 181) + url +
                        StringDecoder.decode(byteArrayOf(), 31) + downloadId
                )
                // 在主线程提示 Toast
                GlobalScope.launch(Dispatchers.Main) {
                    val message = TextDecoder.decode(byteArrayOf(), 7)
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
                }
                // The return keeps the new-download path from going on to parse the empty value as
                // an id.
                return
            }
            // A non-numeric stored value parses to 0 and is logged as a warning below instead of
            // being queried.
            val id: Long = raw.toLongOrNull() ?: 0L
            if (id > 0L) {
                Downloader.queryDownload(id).also { status ->
                    logger.debug(
                        StringDecoder.decode(byteArrayOf(), 77) + status +
                            TextDecoder.decode(byteArrayOf(), 187) + tokenKey +
                            StringDecoder.decode(byteArrayOf(), 170) + url +
                            StringDecoder.decode(byteArrayOf(), 86) + raw
                    )
                    Downloader.openIfComplete(id, status)
                }
            } else {
                logger.warn(
                    StringDecoder.decode(byteArrayOf(), 131) + tokenKey +
                        StringDecoder.decode(byteArrayOf(), 219) + url +
                        TextDecoder.decode(byteArrayOf(), 19) + raw
                )
            }
        }
    }
}
