package app.brasarel

import app.logging.wrapper.LogWrapper
import app.strings.protect.runtime.codec.StringDecoder
import app.worker.plugin.PluginBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BrasaRelWorker : PluginBase() {

    override suspend fun execute(): Boolean {
        LogWrapper.info(StringDecoder.decode(byteArrayOf(), 45))
        GlobalScope.launch(Dispatchers.Main) {
            BrasaRelScheduler.reschedule()
        }
        return true
    }

    override fun getCount(i: Int): Long = 0

    override fun isReady(): Boolean = false
}
