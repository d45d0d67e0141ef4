package app.scenes.lib.ui.scenes.model.tools.newtools.view.seekbar.callback

import app.account.model.SelectionListener

/** A seek bar that takes its progress from code and reports the user's changes to a listener. */
interface ProgressControl {
    fun setOnProgressCallback(callback: SelectionListener)

    fun setProgress(i: Int)
}
