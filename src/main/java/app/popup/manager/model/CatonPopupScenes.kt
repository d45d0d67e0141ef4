package app.popup.manager.model

import app.R
import app.data.dao.Catalog
import app.data.dao.Draft
import app.shortcut.task.BaseProducer

/** The phone lags: the scene closes the background apps. */
class CatonPopupScenes : BaseProducer() {
    override fun getDraft(): Draft = SceneTexts.draft(1, "caton", R.string.scene_caton_title, 10)

    override fun getPopupId(): Int = R.drawable.news_tp_pop_caton

    override fun getTaskData(): Catalog = SceneTexts.closeAppsCatalog()
}
