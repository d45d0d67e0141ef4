package app.main.feature.ui.event.loading

import androidx.lifecycle.MutableLiveData

/** Events of the ad loading dialog: each close by the user is posted (its time) to [closed]. */
object LoadingDialogEvents {
    val closed = MutableLiveData<Long>()

    @JvmStatic
    fun notifyClosed() {
        closed.postValue(System.currentTimeMillis())
    }
}
