package app.common.lib.track.ad

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/** The ad module's service (an ARouter provider): its controller shows the start's ad and tells its state. */
interface AdProvider : IProvider {
    fun adController(): AdController

    interface AdController {
        /** Shows the start's ad: 0 while it shows, a negative value when there is none. */
        fun showAd(activity: Activity, extra: Any?): Int

        fun queryState(activity: Activity, extra: Any?): Int
    }
}
