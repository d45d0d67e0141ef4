package app.config

import app.core.info.AppInfo
import app.databinding.internal.layout.AppProxy

/** The device and app parameters that the online config request is signed with. */
object DeviceInfoCollector {
    const val TAG = "SafeDataConfig"

    val paramsDelegate: AppInfo
        get() = AppProxy.getConfig()

    fun buildParamPairs(): MutableList<Pair<String, String>> {
        val info = paramsDelegate
        return mutableListOf(
            "appId" to info.appId,
            "channel" to info.channel,
            "projectId" to info.projectId,
            "uuid" to info.uuid,
            "deviceId" to info.deviceId,
            "oaid" to info.oaid,
            "lsn" to info.lsn,
            "appVersion" to info.appVersion,
            "androidId" to AppProxy.getAndroidId(),
            "timestamp" to System.currentTimeMillis().toString()
        )
    }

    /** Joins the pairs as key=value with '&'; skipEmpty leaves out the pairs with an empty value. */
    fun joinParams(params: List<Pair<String, String>>, skipEmpty: Boolean): String =
        params.filter { !skipEmpty || it.second.isNotEmpty() }.joinToString("&") { "${it.first}=${it.second}" }
}

/** Orders the parameters by key. */
class ParamComparator : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int = a.first.compareTo(b.first)
}
