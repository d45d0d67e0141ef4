/*
 * Builds the low-memory popup. prepare asks the system for its memory figures, writes the
 * percentage in use into the draft's footer, and lets the popup show only at 70% or more. The task
 * then closes the background apps.
 */
package app.popup.manager.model

import android.app.ActivityManager
import android.content.Context
import app.R
import app.data.dao.Catalog
import app.data.dao.Draft
import app.lifecycle.queue.AppContextHolder
import app.shortcut.task.BaseProducer

/** Memory runs low (70% or more in use): the scene closes the background apps. */
class RamPopupScenes : BaseProducer() {
    override fun getDraft(): Draft = SceneTexts.draft(1, "ram", R.string.scene_ram_title, 11)

    override fun getPopupId(): Int = R.drawable.news_tp_pop_ram

    override suspend fun prepare(value: Any?): Boolean {
        val info = ActivityManager.MemoryInfo()
        (AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // A zero total would divide by zero, so the scene declines to show.
        if (info.totalMem <= 0) return false
        // This is whole-percent arithmetic on longs. For example, 8000 MB total with 2000 MB
        // available gives 6000*100/8000 = 75, so the popup shows.
        val used = ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
        draft.footer = SceneTexts.text(R.string.scene_ram_used, used)
        return used >= 70
    }

    override fun getTaskData(): Catalog = SceneTexts.closeAppsCatalog()
}
