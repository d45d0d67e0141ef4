/*
 * Plugin that refreshes the widgets and supplies a wait time. doWork logs, runs
 * WidgetUpdater.update on the IO dispatcher and then reports success. getCount computes how many
 * milliseconds remain until the next whole minute.
 */
package app.appwidget.hot.worker

import app.widget.config.manager.WidgetUpdater
import app.nav.route.DefaultTag
import app.strings.ByteStringDecoder
import app.strings.StringDecoder2
import app.worker.plugin.PluginBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker: PluginBase() {

    override suspend fun doWork(): Boolean {
        DefaultTag.info(ByteStringDecoder.decode(byteArrayOf(), 70), StringDecoder2.decode(byteArrayOf(), 141))
        // withContext suspends doWork until the update finishes. true is returned only if update
        // does not throw.
        withContext(Dispatchers.IO) {
            WidgetUpdater.update()
        }
        return true
    }

    override fun getCount(index: Int): Long {
        val calendar = Calendar.getInstance()
        var second = calendar.get(Calendar.SECOND)
        // Calendar.SECOND is already within 0 to 59, so in practice this clamp leaves the value
        // unchanged.
        second = if (second < 0) {
            0
        } else if (second > 59) {
            59
        } else {
            second
        }
        // At second 45, count is 15 and the result is 15000 ms. At second 0, count is 60, giving a
        // full 60000 ms rather than zero.
        val count = 60 - second
        DefaultTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 151),
            "${ByteStringDecoder.decode(byteArrayOf(), 235)}$second${StringDecoder2.decode(byteArrayOf(), 125)}$count"
        )

        return count * 1000L
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 25)
        }
    }
}
