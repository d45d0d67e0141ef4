package app.popup.manager.model

import app.core.util.text.codec.StringDecoder
import app.core.util.text.codec.StringDecoder2
import app.crash.report.ProcessManager
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.launch.PopupIds
import app.model5.PairConsumer
import app.model5.TriConsumer
import app.shortcut.task.BaseProducer
import app.ui.result.ResultFragment
import app.viewmodel.Fragment2
import kotlinx.coroutines.delay

class BatteryLevelPopupScenes : BaseProducer() {


    var type = 1

    override fun getPopupId(): Int {
        return PopupIds.news_tp__pop_danliangxj
    }

    override fun getTaskData(): Catalog {
        val scenes = mutableListOf<TaskItem>()
        if (type == 2) {
            scenes.addAll(createSmartTasks())
        } else {
            scenes.addAll(createSmartTasks())
        }
        return Catalog(
            StringDecoder.decode(byteArrayOf(), 20), "", scenes
        )
    }

    override fun createPopup(listener: PairConsumer<Fragment2, Boolean>): Fragment2? {
        return ResultFragment.newInstance(TriConsumer { fragment, result, value ->
            type = value
            listener.accept(fragment, result)
        })
    }

    override fun getDraft(): Draft {
        return Draft(
            5,
            StringDecoder.decode(byteArrayOf(), 11),
            StringDecoder.decode(byteArrayOf(), 17),
            "",
            StringDecoder2.decode(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 28),
            StringDecoder2.decode(byteArrayOf(), 179),
            StringDecoder.decode(byteArrayOf(), 27),
            StringDecoder2.decode(byteArrayOf(), 2)
        ).apply {
            this.cursor = 17
            this.mark = ""
        }
    }


    fun createSmartTasks(): MutableList<TaskItem> {
        val scenes = mutableListOf<TaskItem>()

        scenes.add(TaskItem(StringDecoder.decode(byteArrayOf(), 104)) {
            ProcessManager.killBackgroundApps()
            delay(700)
            true
        })

        scenes.add(
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 114)
            ) {
                delay(700)
                true
            })
        return scenes
    }


}
