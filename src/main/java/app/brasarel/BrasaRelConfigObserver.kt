package app.brasarel

import androidx.lifecycle.Observer
import app.config.model.ConfigResponse
import app.api.model.ApiResponse

object BrasaRelConfigObserver : Observer<ApiResponse<ConfigResponse>?> {

    override fun onChanged(value: ApiResponse<ConfigResponse>?) {
        val config = value?.data?.commonConfig ?: return
        val delaySec = config.i1Value.toLongOrNull() ?: (24 * 60 * 60L)
        BrasaRelScheduler.nextTime = delaySec * 1000L
        BrasaRelScheduler.reschedule()
    }
}
