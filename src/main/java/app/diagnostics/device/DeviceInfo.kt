package app.diagnostics.device

import android.os.Build
import app.databinding.internal.layout.AppProxy

/** The parameters that every analytics event carries: the app, its channel and the device. */
object DeviceInfo {

    /** With [withIds] the device's identifiers (device id, OAID, Android id) are added. */
    @JvmStatic
    fun commonParams(withIds: Boolean): HashMap<String, String> {
        val params = hashMapOf(
            "os_version" to Build.VERSION.RELEASE.orEmpty(),
            "model" to Build.MODEL.orEmpty()
        )
        if (!AppProxy.isInitialized()) return params
        val info = AppProxy.getConfig()
        params["app_id"] = info.appId
        params["app_version"] = info.appVersion
        params["channel"] = info.channel
        if (withIds) {
            params["device_id"] = info.deviceId
            params["oaid"] = info.oaid
            params["android_id"] = AppProxy.getAndroidId()
        }
        return params
    }
}
