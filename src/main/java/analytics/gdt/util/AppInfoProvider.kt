/*
 * Implements AppInfo mostly by forwarding getters to static Utils calls, while deviceId, lsn, oaid
 * and sdkVersion log a debug message and return an empty string until init has run. init proceeds
 * only on its first call: it broadcasts, initializes the SDK with the given context and registers
 * a buy-channel listener on CoreManager. That listener rereads the two stored channel values,
 * which uuid and token expose, and emits a boolean on the channel returned by observePrivacy. The
 * four layout-named getters return ChannelTypeMapper indices for fixed channel types, and the
 * activity hooks have empty bodies.
 */
package analytics.gdt.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.nat.bridge.Utils
import app.ads.binder.SdkInitializer
import app.core.info.AppInfo
import app.core.info.Marker
import app.core.status.ChannelType
import app.core.status.CoreManager
import app.databinding.internal.layout.ListenerBroadcaster
import app.logging.wrapper.LogWrapper
import app.text.codec.StringDecoder
import app.text.codec.StringDecoder2
import app.track.manager.TrackAgentManager
import common.event.EventChannel
import java.util.concurrent.atomic.AtomicBoolean

class AppInfoProvider : AppInfo {

    /**
     * Set to true by the first init call and never reset in this class.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * The same instance is handed to every observer; each buy-channel callback emits one value on
     * it.
     */
    private val resultLiveData = EventChannel<Boolean>()

    private val settings = DefaultSettings()

    // 买量渠道信息
    private var buyChannel : String = ""
    /**
     * Both values stay empty until the buy-channel listener first fires.
     */
    private var buyChannel2 : String = ""

    override val uuid: String
        get() = buyChannel

    override val token: String
        get() = buyChannel2

    override fun observePrivacy(): EventChannel<Boolean> {
        return resultLiveData
    }

    override val appId: String get() {
        return Utils.get_appid()
    }

    override val appKey: String get() {
        return Utils.get_appkey()
    }

    override val appName: String get() {
        return Utils.get_appname()
    }

    override val appVersion: String get() {
        return Utils.get_app_ver()
    }

    override val channel: String get() {
        return Utils.getChannel()
    }

    /**
     * Null from Utils is mapped to an empty string, so callers get "" both before init and when no
     * value exists.
     */
    override val deviceId: String get() {
        if (!initialized.get()) {
            LogWrapper.logChangeDebug(
                StringDecoder.decode(byteArrayOf(), 186),
                StringDecoder2.decode(byteArrayOf(), 237)
            )
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override val lsn: String get() {
        if (!initialized.get()) {
            LogWrapper.logChangeDebug(
                StringDecoder2.decode(byteArrayOf(), 232),
                StringDecoder2.decode(byteArrayOf(), 51)
            )
            return ""
        }

        // get_c_lsn is tried first; an exception, null or empty result falls back to get_lsn, e.g.
        // a return of "" yields get_lsn().
        val lsn = try {
            Utils.get_c_lsn()
        } catch (e: Exception) {
            null
        }
        return if (lsn.isNullOrEmpty()) Utils.get_lsn() else lsn
    }

    override val oaid: String get() {
        if (!initialized.get()) {
            LogWrapper.logChangeDebug(
                StringDecoder2.decode(byteArrayOf(), 169),
                StringDecoder2.decode(byteArrayOf(), 55)
            )
            return ""
        }
        return Utils.get_oaid()
    }

    override val packageName: String get() {
        return Utils.get_package_name()
    }

    override val projectId: String get() {
        return Utils.get_prjid()
    }

    override val sdkVersion: String get() {
        if (!initialized.get()) {
            LogWrapper.logChangeDebug(
                StringDecoder.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 150)
            )
            return ""
        }
        // This is the same source that lsn falls back to.
        return Utils.get_lsn()
    }

    override fun init(context: Context) {
        // compareAndSet lets only the first caller through, so repeated or concurrent calls never
        // register a second listener. The flag flips before SDK setup, so the gated getters stop
        // returning "" as soon as init starts.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        ListenerBroadcaster.broadcast(StringDecoder2.decode(byteArrayOf(), 150))
        SdkInitializer.instance.initWithContext(context)
        CoreManager.getCoreManager().addBuyChannelListener(object : CoreManager.BuyChannelListener {
            override fun onBuyChannelChanged(buychannel: String?, token: String?) {
                // The callback arguments are ignored; both values are reread from Utils and null
                // becomes "".
                this@AppInfoProvider.buyChannel = Utils.getBuyChannel() ?: ""
                this@AppInfoProvider.buyChannel2 = Utils.getBuyChannel2() ?: ""

                // True only when buyChannel is non-empty and differs from both decoded constants;
                // an empty channel gives false.
                val isPrivate =
                    buyChannel.isNotEmpty() &&
                        buyChannel != StringDecoder2.decode(byteArrayOf(), 91) &&
                        buyChannel != StringDecoder.decode(byteArrayOf(), 13)
                observePrivacy().emit(isPrivate)
                LogWrapper.log(
                    StringDecoder2.decode(byteArrayOf(), 83) + buyChannel +
                        StringDecoder2.decode(byteArrayOf(), 108) + buyChannel2 +
                        StringDecoder2.decode(byteArrayOf(), 39) + isPrivate
                )
            }
        })
    }

    /**
     * Looked up through getCoreManager on each call; release and reset delegate to it.
     */
    fun coreManager(): CoreManager {
        return CoreManager.getCoreManager()
    }

    override fun release() {
        coreManager().release()
    }

    override fun reset() {
        coreManager().updateAdConfig()
    }

    override fun setLogLevel(level: Int) {
        TrackAgentManager.getInstance().setActiveFlag(level)
    }

    override fun setUserId(uid: String) {
        CoreManager.getCoreManager().setAppExtra(uid)
    }

    /**
     * Returns the one DefaultSettings created with this provider.
     */
    override val marker: Marker get() {
        return settings
    }


    /**
     * These getters read no instance state; each maps one fixed ChannelType to its index.
     */
    override val width: Int get() {
        return ChannelTypeMapper.toIndex(ChannelType.CTYPE_MM)
    }

    override val height: Int get() {
        return ChannelTypeMapper.toIndex(ChannelType.CTYPE_AD)
    }

    override val marginTop: Int get() {
        return ChannelTypeMapper.toIndex(ChannelType.CTYPE_GAME)
    }

    override val marginBottom: Int get() {
        return ChannelTypeMapper.toIndex(ChannelType.CTYPE_XYX)
    }

    /**
     * The activity hooks take no action.
     */
    override fun attachActivity(act: Activity) {

    }

    override fun onActivityResume(act: Activity) {

    }

    override fun onActivityPause(act: Activity) {

    }

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

}
