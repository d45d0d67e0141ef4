package app.config

import app.core.info.AppInfo
import app.databinding.internal.layout.AppProxy
import app.request.sign.RequestSigner

/** The device and app parameters that the online config request is signed with: the app's common request parameters. */
object DeviceInfoCollector {
    const val TAG = "SafeDataConfig"

    val paramsDelegate: AppInfo
        get() = AppProxy.getConfig()

    fun buildParamPairs(): MutableList<Pair<String, String>> = RequestSigner.commonParams()

    /** Joins the pairs as RequestSigner does (the pairs with an empty key or value are left out either way). */
    fun joinParams(params: List<Pair<String, String>>, skipEmpty: Boolean): String = RequestSigner.joinParams(params)
}

/** Orders the parameters by key, as RequestSigner does. */
class ParamComparator : Comparator<Pair<String, String>?> by RequestSigner.KEY_COMPARATOR
