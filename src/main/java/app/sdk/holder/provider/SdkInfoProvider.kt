/*
 * Supplies the default AppInfo that SdkHolder hands out when none is set. Context-backed
 * properties are recomputed on each read through AppContextProvider, with MetaDataUtil for ids,
 * key, channel and project id and PackageUtil for name and version; the rest are decoded strings,
 * constants or empty. The marker and privacy observable are made once per provider, and release,
 * reset, logging, user and activity hooks do nothing.
 */
package app.sdk.holder.provider

import android.app.Activity
import android.content.Context
import app.lifecycle.queue.AppContextProvider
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

    /**
     * Made once, so every observePrivacy call returns this same object.
     */
    private val privacyAgreed = o0Oo0Oo(false)

    override fun observePrivacy(): o0Oo0Oo<Boolean> {
        return privacyAgreed
    }

    /**
     * Ignores the given context and posts a Tagged item, labelled with a decoded string, to the
     * pageSlots of the shared RequestConfig.
     */
    override fun init(context: Context) {
        RequestConfig.getInstance().pageSlots
            .postValue(Tagged.create(label = StringDecoder.decode(byteArrayOf(), 104)))
    }

    override fun release() {

    }

    override fun reset() {

    }

    /**
     * Passes an empty string as MetaDataUtil's fallback argument alongside the decoded key.
     */
    override val appId: String get() {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder2.decode(byteArrayOf(), 133), "")
    }

    override val appKey: String get() {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder.decode(byteArrayOf(), 146), "")
    }

    override val appName: String get() {
        return PackageUtil.getAppLabel(AppContextProvider.getContext()).toString()
    }

    override val appVersion: String get() {
        return PackageUtil.getVersionName(AppContextProvider.getContext())
    }

    /**
     * Declared without override, so it is reachable only through SdkInfoProvider itself, and
     * always returns an empty string.
     */
    fun getCID(): String {
        return ""
    }

    /**
     * Unlike appId, the fallback argument here is a decoded string rather than empty.
     */
    override val channel: String get() {
        return MetaDataUtil.getString(
            AppContextProvider.getContext(),
            StringDecoder.decode(byteArrayOf(), 119),
            StringDecoder2.decode(byteArrayOf(), 187)
        )
    }

    override val deviceId: String get() {
        return StringDecoder.decode(byteArrayOf(), 107)
    }

    override val sdkVersion: String get() = ""

    override val oaid: String get() {
        return ""
    }

    override val token: String get() {
        return ""
    }

    override val lsn: String get() {
        return StringDecoder.decode(byteArrayOf(), 183)
    }

    override val projectId: String get() {
        return MetaDataUtil.getString(AppContextProvider.getContext(), StringDecoder.decode(byteArrayOf(), 185), "")
    }

    override val packageName: String get() {
        return AppContextProvider.getContext().packageName
    }

    /**
     * Fixed layout values regardless of context: width 4, height 1, marginTop 3, marginBottom 2.
     */
    override val width: Int get() {
        return 4
    }

    override val height: Int get() {
        return 1
    }

    override val marginTop: Int get() {
        return 3
    }

    override val marginBottom: Int get() {
        return 2
    }

    override fun setLogLevel(logLevel: Int) {

    }

    override fun setUserId(userId: String) {

    }

    /**
     * Always the same DefaultSdkInfo created with this provider.
     */
    override val marker: Marker get() {
        return config
    }

    override fun attachActivity(activity: Activity) {

    }
    override fun onActivityResume(activity: Activity) {

    }

    override fun onActivityPause(activity: Activity) {

    }

}
