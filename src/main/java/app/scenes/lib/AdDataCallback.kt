package app.scenes.lib

import android.hctsdhq.cdyctsclean.R

/** The scenes library's colour ids that the title bar defaults to. */
object AdDataCallback {
    @JvmField val white: Int = R.color.white
    @JvmField val back: Int = R.color.back
}
