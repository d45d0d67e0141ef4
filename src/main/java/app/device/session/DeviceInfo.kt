package app.device.session

import android.provider.Settings
import app.lifecycle.queue.AppContextHolder

/** Whether the device lets the app show its scene pages over other apps. */
object DeviceInfo {
    fun hasCapability(): Boolean = Settings.canDrawOverlays(AppContextHolder.getContext())
}
