package app.brasarel

import androidx.lifecycle.Observer

object BrasaRelEnabledObserver : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        if (b) {
            BrasaRelScheduler.reschedule()
        }
    }
}
