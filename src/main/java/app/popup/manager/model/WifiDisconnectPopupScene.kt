/*
 * Defines the Wi-Fi-dropped popup. Its draft comes from SceneTexts with type 2 and cursor 16, and
 * its one step waits 700 ms and then reports success.
 */
package app.popup.manager.model

import app.R
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.launch.PopupIds
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.delay

/** Wi-Fi dropped: the scene checks the network. */
class WifiDisconnectPopupScene : BaseProducer() {
    override fun getDraft(): Draft = SceneTexts.draft(2, "wifi_off", R.string.scene_wifi_off_title, 16)

    override fun getPopupId(): Int = R.drawable.news_tp_pop_wifi_off

    override fun getTaskData(): Catalog = Catalog(
        SceneTexts.text(R.string.scene_step_check), "",
        listOf(TaskItem(SceneTexts.text(R.string.scene_step_check)) { delay(700); true })
    )
}
