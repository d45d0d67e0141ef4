package app.popup.manager.model

import app.crash.report.ProcessManager
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.launch.PopupIds
import app.shortcut.task.BaseProducer
import app.strings.AltStringDecoder
import app.strings.StringDecoder
import kotlinx.coroutines.delay

class PhoneSpeedPopupScenes : BaseProducer() {

    override fun getPopupId(): Int {
        return PopupIds.news_tp_pop_yxsdbm
    }

    override fun getDraft(): Draft {
        return Draft(
            1,
            StringDecoder.decode(byteArrayOf(), 28),
            StringDecoder.decode(byteArrayOf(), 23),
            "",
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 146),
            StringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 207),
            ""
        ).apply {
            cursor = 7
        }
    }

    override fun getTaskData(): Catalog {

        val taskList = ArrayList<TaskItem>()
        taskList.add(
            TaskItem(AltStringDecoder.decode(byteArrayOf(), 255)) {
                val killCount = ProcessManager.killBackgroundApps()
                draft.hint = (
                    AltStringDecoder.decode(byteArrayOf(), 210) + killCount +
                        AltStringDecoder.decode(byteArrayOf(), 88)
                )
                delay(700L)
                true
            }
        )
        taskList.add(
            TaskItem(AltStringDecoder.decode(byteArrayOf(), 137)) {
                delay(700L)
                true
            }
        )
        taskList.add(
            TaskItem(StringDecoder.decode(byteArrayOf(), 68)) {
                delay(700L)
                true
            }
        )
        return Catalog(
            StringDecoder.decode(byteArrayOf(), 233),
            "",
            taskList,
        )
    }
}
