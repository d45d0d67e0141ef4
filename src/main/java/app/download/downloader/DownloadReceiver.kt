/*
 * Listens on the application context for download broadcasts and logs the download ids they carry.
 * register adds the receiver once, guarded by the registered flag. onReceive compares the intent
 * action against three decoded strings. On one action it only logs the id. On another it logs the
 * id and hands it to Downloader to query and possibly open. The third action is matched and
 * ignored.
 */
package app.download.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.logging.wrapper.LogWrapper
import app.text.encoding.strings.decoder.SecondaryStringDecoder
import app.text.encoding.strings.decoder.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadReceiver(context: Context) : BroadcastReceiver() {
    val appContext: Context = context.applicationContext
    val registered = AtomicBoolean(false)

    fun logger(): LogWrapper.TagLogger = LogWrapper.getTagLogger(SecondaryStringDecoder.decode(byteArrayOf(), 181))

    fun register() {
        // Repeated calls register only once, and nothing here resets the flag or unregisters.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 12))
                addAction(SecondaryStringDecoder.decode(byteArrayOf(), 1))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 242) -> {
                val extra = SecondaryStringDecoder.decode(byteArrayOf(), 228)
                // A missing extra yields -1, and ids of zero or below are skipped, so only
                // positive ids are logged.
                intent.getLongExtra(extra, -1L).takeIf { downloaded -> downloaded > 0L }?.run {
                    logger().debug(StringDecoder.decode(byteArrayOf(), 5) + this)
                }
            }

            StringDecoder.decode(byteArrayOf(), 167) -> {
                val extra = SecondaryStringDecoder.decode(byteArrayOf(), 230)
                intent.getLongExtra(extra, -1L).takeIf { downloaded -> downloaded > 0L }?.run {
                    logger().info(StringDecoder.decode(byteArrayOf(), 119) + this)
                    // The same id is used for the query and to decide whether the finished
                    // download is opened.
                    Downloader.openIfComplete(this, Downloader.queryDownload(this))
                }
            }
            SecondaryStringDecoder.decode(byteArrayOf(), 39) -> {
                // this action is recognised but needs no handling
            }
        }
    }
}
