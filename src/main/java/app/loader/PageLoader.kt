/*
 * Turns page-state callbacks into page reports for plugins. Each deliver call picks one of two
 * long-lived PageTask consumers, sets its page name from the state, records the current time under
 * the task's slot in TimestampStore, then hands the task to the registry. The tasks are reused and
 * mutated, so a consumer run later reads whichever name was set last.
 */
package app.loader

import app.logging.wrapper.LogWrapper
import app.event.bus.page.state.PageStateCallback
import app.feed.receiver.CallbackRegistry
import plugin.host.PluginLookup
import app.secure.strings.codec.runtime.PrimaryStringDecoder
import app.secure.strings.codec.runtime.SecondaryStringDecoder
import io.reactivex.rxjava3.functions.Consumer

class PageLoader(val sink: CallbackRegistry<PluginLookup>) : PageStateCallback {
    val firstEntry = PageTask(1)
    val secondEntry = PageTask(2)
    val log = LogWrapper.getTagLogger(SecondaryStringDecoder.decode(byteArrayOf(), 76))
    override fun deliver(useSecond: Boolean, state: Int) {
        log.info(SecondaryStringDecoder.decode(byteArrayOf(), 253) + useSecond + PrimaryStringDecoder.decode(byteArrayOf(), 103) + state)
        // Page name reported for the given state; unknown states share one name
        val pageName = when (state) {
            1 -> SecondaryStringDecoder.decode(byteArrayOf(), 212)
            2 -> PrimaryStringDecoder.decode(byteArrayOf(), 23)
            3 -> PrimaryStringDecoder.decode(byteArrayOf(), 33)
            else -> SecondaryStringDecoder.decode(byteArrayOf(), 138)
        }
        // useSecond chooses slot 2, otherwise slot 1; for example deliver(true, 3) renames
        // secondEntry and stamps slot 2.
        val pageTask = if (useSecond) secondEntry else firstEntry
        pageTask.pageName = pageName
        TimestampStore.instance.record(pageTask.slot, System.currentTimeMillis())
        sink.dispatch(pageTask)
    }

    class PageTask(val slot: Int) : Consumer<PluginLookup> {
        public var pageName: String = ""

        override fun accept(t: PluginLookup) {
            t.reportPage(pageName, slot)
        }
    }
}
