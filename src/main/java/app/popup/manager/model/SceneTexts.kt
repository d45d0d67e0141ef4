package app.popup.manager.model

import app.R
import app.crash.report.ProcessManager
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.lifecycle.queue.AppContextHolder
import kotlinx.coroutines.delay

/** The draft and the steps of the scenes that the first commit names without their files. */
internal object SceneTexts {

    fun text(id: Int, vararg args: Any): String = AppContextHolder.getContext().getString(id, *args)

    fun draft(type: Int, key: String, title: Int, cursor: Int): Draft =
        Draft(type, key, text(title), "", text(R.string.scene_button_fix), "", "", text(R.string.scene_done), "")
            .apply { this.cursor = cursor }

    /** Closes the background apps, then waits a moment as the other scenes' steps do. */
    fun closeAppsCatalog(): Catalog = Catalog(
        text(R.string.scene_step_close_apps), "",
        listOf(TaskItem(text(R.string.scene_step_close_apps)) {
            ProcessManager.killBackgroundApps()
            delay(700)
            true
        })
    )
}
