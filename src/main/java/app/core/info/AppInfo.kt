/*
 * Declares the contract for app-wide identity, device and lifecycle details, layered on
 * ScreenInfo's screen metrics. Implementations supply the identifiers, react to init, reset,
 * release and activity resume or pause, and expose privacy state through observePrivacy.
 */
package app.core.info

import android.app.Activity
import android.content.Context
import o0ooo.ooooO0oO.o0Oo0Oo

interface AppInfo : ScreenInfo {
    val token: String
    val appId: String
    val channel: String
    val projectId: String
    /**
     * Unless an implementation overrides it, uuid returns the same value as lsn.
     */
    val uuid: String
        get() = lsn
    val deviceId: String
    val oaid: String
    val appKey: String
    val packageName: String
    val appName: String
    val appVersion: String
    val sdkVersion: String
    val lsn: String

    fun attachActivity(activity: Activity)
    fun init(context: Context)
    fun reset()
    fun release()
    fun setLogLevel(minLogLevel: Int)
    fun onActivityResume(activity: Activity)
    fun onActivityPause(activity: Activity)
    fun setUserId(id: String)
    fun observePrivacy(): o0Oo0Oo<Boolean>

    val marker: Marker

    /** The device's Android version, as the request parameters give it. */
    fun getOsVersion(): String = app.sdk.config2.SdkRequestParams.getOsVersion()
}
