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

    override fun getDraft() = Draft(
        num = 3,
        hint = StringDecoder.decode(byteArrayOf(), 27),
        text = StringDecoder2.decode(byteArrayOf(), 65),
        code = "",
        avatar = StringDecoder2.decode(byteArrayOf(), 39),
        desc = StringDecoder.decode(byteArrayOf(), 193),
        retry = StringDecoder2.decode(byteArrayOf(), 115),
        again = StringDecoder.decode(byteArrayOf(), 184),
        done = ""
    ).apply {
        type = 13
        label = ""
    }

    // Each task waits briefly and then reports success; the second one also updates the shared draft first.
    override fun getCatalog() = Catalog(
        done = StringDecoder2.decode(byteArrayOf(), 107),
        term = "",
        list = mutableListOf(
            TaskItem(
                title = StringDecoder.decode(byteArrayOf(), 142, ),
                action = { delay(700); true },

            ),
            TaskItem(
                title = StringDecoder.decode(byteArrayOf(), 149, ),
                action = { val draft = copyDraft; draft.extra = StringDecoder.decode(byteArrayOf(), 104, ); draft.mark = StringDecoder2.decode(byteArrayOf(), 87, ); delay(700); true },
            ),
            TaskItem(
                title = StringDecoder2.decode(byteArrayOf(), 127, ),
                action = { delay(700); true },
            )))

}
