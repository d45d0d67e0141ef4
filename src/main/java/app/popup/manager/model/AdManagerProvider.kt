package app.popup.manager.model

import app.R
import app.data.dao.Catalog
import app.data.dao.Draft
import app.shortcut.task.BaseProducer

/** Apps run ads in the background: the scene closes the background apps. */
class AdManagerProvider : BaseProducer() {
    override fun getDraft(): Draft = SceneTexts.draft(2, "ad_manager", R.string.scene_ad_title, 26)

    override fun getPopupId(): Int = R.drawable.news_tp_pop_ad

    override fun getTaskData(): Catalog = SceneTexts.closeAppsCatalog()
}
