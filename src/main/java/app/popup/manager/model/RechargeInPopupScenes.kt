/*
 * Supplies a popup producer by overriding three BaseProducer hooks: a popup id, a Draft built from
 * decoded strings, and a Catalog of three tasks. Each task's suspending lambda waits 700 ms and
 * returns true. The second task also writes extra and mark on draft before waiting.
 */
package app.popup.manager.model

import kotlinx.coroutines.delay
import app.launch.PopupIds
import app.shortcut.task.BaseProducer
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import com.common.util.text.codec.StringDecoder
import com.common.util.text.codec.StringDecoder2

class RechargeInPopupScenes : BaseProducer() {

    override fun getPopupId() = PopupIds.news_tp_pop_power_in

    /**
     * The Draft takes nine positional arguments, mixing output from two decoders with literal
     * values. apply then sets fields the constructor does not take.
     */
    override fun getDraft() = Draft(
        3,
        StringDecoder.decode(byteArrayOf(), 27),
        StringDecoder2.decode(byteArrayOf(), 65),
        "",
        StringDecoder2.decode(byteArrayOf(), 39),
        StringDecoder.decode(byteArrayOf(), 193),
        StringDecoder2.decode(byteArrayOf(), 115),
        StringDecoder.decode(byteArrayOf(), 184),
        ""
    ).apply {
        // The draft starts with cursor 13 and mark set here; the second task in getTaskData
        // assigns mark on draft again.
        cursor = 13
        mark = ""
    }

    // Each task waits briefly and then reports success; the second one also updates the shared draft first.
    override fun getTaskData() = Catalog(
        StringDecoder2.decode(byteArrayOf(), 107),
        "",
        mutableListOf(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 142, ),
                { delay(700); true },

            ),
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 149, ),
                { draft.extra = StringDecoder.decode(byteArrayOf(), 104, ); draft.mark = StringDecoder2.decode(byteArrayOf(), 87, ); delay(700); true },
            ),
            TaskItem(
                StringDecoder2.decode(byteArrayOf(), 127, ),
                { delay(700); true },
            )))

}
