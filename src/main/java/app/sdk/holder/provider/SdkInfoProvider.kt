package app.sdk.holder.provider

import android.app.Activity
import android.content.Context
import app.base.context.holder.AppContextProvider
import app.base.util.meta.MetaDataUtil
import app.base.util.meta.pkg.PackageUtil
import app.core.info.AppInfo
import app.core.info.Marker
import app.cache.pages2.RequestConfig
import app.model5.Tagged
import app.protect.strings.StringDecoder
import app.protect.strings.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo

class SdkInfoProvider : AppInfo {

    private val config = DefaultSdkInfo()

    private val privacyAgreed = o0Oo0Oo(false)

    override fun observePrivacy(): o0Oo0Oo<Boolean> {
        return privacyAgreed
    }

    override fun init(context: Context) {
        RequestConfig.getInstance().getQueue()
            .enqueue(Tagged.create(name = StringDecoder.decode(byteArrayOf(), 104)))
    }

    override fun release() {

    }

    override fun reset() {

    }

    override fun getAppId(): String {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder2.decode(byteArrayOf(), 133), "")
    }

    override fun getAppKey(): String {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder.decode(byteArrayOf(), 146), "")
    }

    override fun getAppName(): String {
        return PackageUtil.getAppLabel(AppContextProvider.getContext()).toString()
    }

    override fun getAppVersion(): String {
        return PackageUtil.getVersionName(AppContextProvider.getContext())
    }

    override fun getCID(): String {
        return ""
    }

    override fun getChannel(): String {
        return MetaDataUtil.getString(
            AppContextProvider.getContext(),
            StringDecoder.decode(byteArrayOf(), 119),
            StringDecoder2.decode(byteArrayOf(), 187)
        )
    }

    override fun getDeviceId(): String {
        return StringDecoder.decode(byteArrayOf(), 107)
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getToken(): String {
        return ""
    }

    override fun getLsn(): String {
        return StringDecoder.decode(byteArrayOf(), 183)
    }

    override fun getProjectId(): String {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder.decode(byteArrayOf(), 185), "")
    }

    override fun getPackageName(): String {
        return AppContextProvider.getContext().packageName
    }

    override fun getWidth(): Int {
        return 4
    }

    override fun getHeight(): Int {
        return 1
    }

    override fun getMarginTop(): Int {
        return 3
    }

    override fun getMarginBottom(): Int {
        return 2
    }

    override fun setLogLevel(logLevel: Int) {

    }

    override fun setUserId(userId: String) {

    }

    override fun getConfig(): Marker {
        return config
    }

    override fun attachActivity(activity: Activity) {

    }
    override fun onActivityResume(activity: Activity) {

    }

    override fun onActivityPause(activity: Activity) {

    }

}
