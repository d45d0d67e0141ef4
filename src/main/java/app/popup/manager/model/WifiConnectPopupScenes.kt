package app.popup.manager.model

import app.common.util.text.codec.StringDecoder
import app.common.util.text.codec.StringDecoder2
import app.crash.report.ProcessManager
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.launch.PopupIds
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.delay

/**
 * 连接wifi
 */
class WifiConnectPopupScenes : BaseProducer() {
    override fun getPopupId(): Int {
        return PopupIds.news_tp_pop_wifi
    }

    override fun getTaskData(): Catalog {
        val list: MutableList<TaskItem> = java.util.ArrayList<TaskItem>()
        list.add(TaskItem(StringDecoder2.decode(byteArrayOf(), 88)) {
            ProcessManager.killBackgroundApps()
            delay(700L)
            true
        })
        list.add(TaskItem(StringDecoder.decode(byteArrayOf(), 191)){
            delay(700L)
            true
        })
        list.add(TaskItem(StringDecoder.decode(byteArrayOf(), 74)){
            delay(700L)
            true
        })
        return Catalog(StringDecoder2.decode(byteArrayOf(), 184), "", list)
    }

    override fun getDraft(): Draft {
        return Draft(2,
            StringDecoder2.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 4),
            "",
            StringDecoder.decode(byteArrayOf(), 39),
            StringDecoder2.decode(byteArrayOf(), 196),
            StringDecoder.decode(byteArrayOf(), 7),
            StringDecoder2.decode(byteArrayOf(), 87),
            "").apply {
            cursor = 15
        }
    }
}
