/*
 * Hosts a news feed widget built by the DP SDK and gets the channel that SDK initialization needs.
 * createFragment builds a one-tab or multi-tab widget from buildParams, which attaches the host's
 * single NewsEventListener to log feed events. loadChannelIfNeeded reads the configured channel,
 * resolves it through NewsViewModel, stores it in channelId, then initializes the SDK, unless the
 * init status is already true.
 */
package app.news.tt

import androidx.fragment.app.Fragment
import app.files.theme.AppHolder
import app.nav.route.Config
import app.nav.route.DefaultTag
import app.ui.base3.ApiViewModel
import app.main.feature.news.data.NewsViewModel
import ads.cpu.feed.SolveVikInitializer
import app.protect.strings.codec.impl.DateFormats
import app.protect.strings.codec.impl.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget

/**
 * 头条资讯 ViewModel：创建资讯组件，并获取 channel 用于初始化 SDK。
 */
class NewsWidgetHost : ApiViewModel() {

    /**
     * Created lazily, so it is only built once a non-empty configured channel needs resolving.
     */
    private val viewModel by lazy { NewsViewModel() }

    /**
     * 头条资讯 channel：由 loadChannelIfNeeded 获取，未获取到时为 null。
     */
    var channelId: String? = null
        /**
         * Written only in loadChannelIfNeeded's non-empty branch, so it stays null, or keeps its
         * earlier value, when the configured channel is null or empty.
         */
        private set

    /**
     * One instance shared by every params object this host builds, so events from all its widgets
     * reach the same listener.
     */
    private val listener = NewsEventListener()

    fun buildParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(this@NewsWidgetHost.listener)
    }

    fun createFragment(type: Int): Fragment {
        // Only type 1 gives the single-tab feed; any other value, such as 0 or 2, gives the tabbed
        // feed.
        val widget: IDPWidget = if (type == 1) {
            DPSdk.factory().createNewsOneTab(buildParams())
        } else {
            DPSdk.factory().createNewsTabs(buildParams())
        }
        return widget.getFragment()
    }

    fun loadChannelIfNeeded() {
        val needInit = SolveVikInitializer.initStatus.value
        // A null or false status both continue, so only a true status skips loading and SDK init.
        if (needInit == true) return
        launch {
            val sdkConfig = Config.instance.entry
            val channelIdValue = sdkConfig?.channel
            // Local shadow of the property that stays null on the empty branch, so initSdk still
            // runs, with null.
            var channelId: String? = null
            // A missing config entry and an empty channel both land here and are only logged.
            if (channelIdValue.isNullOrEmpty()) {
                DefaultTag.logger.log(
                    StringDecoder.decode(byteArrayOf(), 213),
                    StringDecoder.decode(byteArrayOf(), 57)
                )
            } else {
                channelId = viewModel.requestChannelId(channelIdValue)
                this@NewsWidgetHost.channelId = channelId
            }
            // 初始化头条 SDK，传入获取到的 channel（未获取到时为 null）。
            SolveVikInitializer.initSdk(AppHolder.context, channelId)

        }
    }

    /**
     * Each callback calls super first, then logs one fixed tag and message without reading the
     * event map.
     */
    class NewsEventListener : IDPNewsListener() {
        override fun onDPVideoPlay(map: MutableMap<String, Any?>?) {
            super.onDPVideoPlay(map)
            DefaultTag.logger.log(
                StringDecoder.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 114)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DefaultTag.logger.log(
                DateFormats.decode(byteArrayOf(), 159),
                StringDecoder.decode(byteArrayOf(), 121)
            )
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any?>?) {
            super.onDPNewsItemClick(map)
            DefaultTag.logger.log(
                StringDecoder.decode(byteArrayOf(), 199),
                DateFormats.decode(byteArrayOf(), 200)
            )
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any?>?) {
            super.onDPNewsDetailExit(map)
            DefaultTag.logger.log(
                DateFormats.decode(byteArrayOf(), 172),
                DateFormats.decode(byteArrayOf(), 145)
            )
        }

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any?>?) {
            super.onDPNewsDetailEnter(map)
            DefaultTag.logger.log(
                DateFormats.decode(byteArrayOf(), 158),
                StringDecoder.decode(byteArrayOf(), 243)
            )
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 244)
        }
    }
}
