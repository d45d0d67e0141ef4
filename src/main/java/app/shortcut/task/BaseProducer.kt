package app.shortcut.task

import androidx.fragment.app.Fragment
import app.data.dao.Catalog
import app.data.dao.Draft
import app.model5.PairConsumer

/**
 * A popup scene: its texts and ids (the draft, made once), the check that its event passes, its
 * task list and the first page that it shows. The scene triggers ask it whether it can show.
 */
abstract class BaseProducer {

    /** Higher first among the scenes of one kind. */
    var priority: Int = 0

    @get:JvmName("currentDraft")
    val draft: Draft by lazy { getDraft() }

    abstract fun getDraft(): Draft

    /** The steps that the scene's task page runs; none when the scene has no task page. */
    open fun getTaskData(): Catalog? = null

    /** The scene's icon. */
    open fun getPopupId(): Int = 0

    /** The scene's first page; [answer] gets the page and whether the scene goes on. */
    open fun createPopup(answer: PairConsumer<Fragment, Boolean>): Fragment? = null

    /** The check on the event's value that needs no work. */
    open fun shouldShow(value: Any?): Boolean = true

    /** The check on the event's value that looks at the device (files, battery, ...). */
    open suspend fun prepare(value: Any?): Boolean = true

    open fun isEnabled(): Boolean = true

    /** What the scene does when its result page's main button is pressed: nothing unless a scene says. */
    open fun trigger() {}

    suspend fun checkScene(): Boolean = prepare(null)

    suspend fun canShow(value: Any?): Boolean = isEnabled() && prepare(value) && shouldShow(value)
}
