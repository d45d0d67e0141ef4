/*
 * Turns the results of a NativeCPUManager content-feed load into Payload lists and links each
 * shown item to the SDK's interaction callbacks. CpuFeedListener gets the load outcome and reports
 * one result to its Receiver: an error or empty Tagged, or a payload list built by convertAds.
 * convertAds copies each IBasicCPUData onto a Payload and picks a numeric type from the item's
 * kind string. For every type except 5 it installs a Receiver that calls bindView once a view is
 * supplied. bindView registers that view with a CpuStatusCallback, which forwards one performance
 * notice to a TransitionListener looked up in Config by slot id.
 */
package ads.cpu.feed

import android.content.Context
import app.sdk.core.base.content.LogTag
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.sdk.config.StringPair
import app.sdk.config.TransitionListener
import app.nav.route.Config
import app.sdk.core.base.log.log
import app.ui.banner.session.Session
import app.model5.Receiver
import app.model5.Tagged
import app.text.strings.decoders.bytes.StringDecoder
import app.text.strings.decoders.bytes.StringDecoder2
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 原生信息流处理类
 */
object CpuFeedAdapter {

    /**
     * One listener serves one load; its request pair is copied onto every Payload it produces.
     */
    class CpuFeedListener(
        private val request: StringPair,
        private val callback: Receiver<Tagged<List<Payload>>>
    ) : NativeCPUManager.CPUAdListener {

        /**
         * Shared by onAdError and onAdLoaded so the callback gets at most one result, from
         * whichever of the two arrives first.
         */
        private val finished = AtomicBoolean(false)


        /**
         * The error is always logged. The Tagged with code and message is sent only if no result
         * went out yet, with decoded text standing in when msg is null.
         */
        override fun onAdError(msg: String?, code: Int) {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 102),
                StringDecoder2.decode(byteArrayOf(), 201)
                        + msg
                        + StringDecoder2.decode(byteArrayOf(), 81)
                        + code
            )
            // compareAndSet claims the single result atomically, so an error and a load racing on
            // different threads cannot both deliver.
            if (finished.compareAndSet(false, true)) {
                callback.accept(
                    Tagged.create(
                        code, msg
                            ?: StringDecoder2.decode(byteArrayOf(), 51)
                    )
                )
            }
        }

        /**
         * The slot is claimed before the list is checked, so a null or empty list still uses up
         * the single result and sends a label-only Tagged instead of a payload.
         */
        override fun onAdLoaded(feeds: List<IBasicCPUData>?) {
            if (finished.compareAndSet(false, true)) {
                if (feeds == null || feeds.isEmpty()) {
                    callback.accept(
                        Tagged.create(
                            label = StringDecoder2.decode(byteArrayOf(), 184)
                        )
                    )
                } else {
                    // convertAds can drop items, so body may be shorter than feeds or even empty,
                    // and it is still sent as a payload.
                    val body = convertAds(request, feeds)
                    log(
                        LogTag.DEFAULT,
                        StringDecoder.decode(byteArrayOf(), 47),
                        StringDecoder.decode(byteArrayOf(), 158) + body.size
                    )
                    val result = Tagged.createWithPayload(body)
                    callback.accept(result)
                }
            }
        }

        /**
         * Only logs. This and the landing-page and video callbacks below never touch finished or
         * callback.
         */
        override fun onDisLikeAdClick(type: Int, msg: String?) {
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 161),
                StringDecoder.decode(byteArrayOf(), 90)
                        + type
                        + StringDecoder.decode(byteArrayOf(), 39)
                        + msg
            )
        }

        override fun onExitLp() {
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 129),
                StringDecoder2.decode(byteArrayOf(), 109)
            )
        }

        override fun onLpCustomEventCallBack(params: HashMap<String?, Any?>?, callBack: NativeCPUManager.DataPostBackListener?) {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 181),
                StringDecoder.decode(byteArrayOf(), 101) + params
            )
        }

        override fun onVideoDownloadFailed() {
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 88),
                StringDecoder.decode(byteArrayOf(), 136)
            )
        }

        override fun onVideoDownloadSuccess() {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 223),
                StringDecoder.decode(byteArrayOf(), 193)
            )
        }
    }

    /**
     * Builds a new list in feed order. Null or empty input returns an empty list.
     */
    private fun convertAds(request: StringPair, feeds: List<IBasicCPUData>?): List<Payload> {
        val res = ArrayList<Payload>()
        if (feeds == null || feeds.isEmpty()) return res
        for (item in feeds) {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 45),
                StringDecoder2.decode(byteArrayOf(), 228) + item.title
                        + StringDecoder2.decode(byteArrayOf(), 185)
                        + item.type
            )
            // kind is compared with decoded constants twice: once for the Config skip below and
            // once in the when. An item of the skipped kind is left out entirely while Config
            // reports it disabled.
            val kind = item.type
            // 配置未开启时跳过该类型
            if (kind == StringDecoder.decode(byteArrayOf(), 73) && !Config.getInstance().isEnabled) continue
            // Fields are copied across without matching names: desc goes to url, author to label,
            // updateTime to summary, contentClickUrl to source.
            val entry = Payload()
            entry.caption = item.title
            entry.url = item.desc
            entry.label = item.author
            entry.summary = item.updateTime
            entry.source = item.contentClickUrl
            entry.key = StringDecoder2.decode(byteArrayOf(), 117)
            entry.enabled = item.isNeedDownloadApp
            entry.description = item.baiduLogoUrl
            entry.mode = item.brandName
            // hotId "42" gives 42. A null or non-numeric hotId such as "abc" gives 0.
            entry.setTimestamp(item.hotId?.toLongOrNull() ?: 0L)
            entry.title = item.hotWord
            val intt = item.image
            // The note is set only when an image exists, and it gets a decoded prefix.
            if(intt!=null) entry.setNote(StringDecoder2.decode(byteArrayOf(), 47) + intt)
            entry.setScale(item.score.toDouble())
            entry.pair = request
            // The first branch gives type 3 with a one-element list of thumbUrl. The second gives
            // type 4 and falls back to smallImageUrls when imageUrls is null or empty. The third
            // gives type 5 and sets no items.
            when (kind) {
                StringDecoder.decode(byteArrayOf(), 61) -> {
                    entry.type = 3
                    entry.items = listOf(item.thumbUrl)
                }

                StringDecoder2.decode(byteArrayOf(), 253) -> {
                    val imageUrls = item.imageUrls
                    entry.items = if (null == imageUrls || imageUrls.isEmpty()) item.smallImageUrls else item.imageUrls
                    entry.type = 4

                }

                StringDecoder2.decode(byteArrayOf(), 97) -> {
                    entry.type = 5
                }

                else -> {
                    // Same fallback as type 4. For example, empty imageUrls and two smallImageUrls
                    // give those two URLs and type 1.
                    val imageUrls = item.imageUrls
                    val urls = if (null == imageUrls || imageUrls.isEmpty()) item.smallImageUrls else item.imageUrls
                    // When both lists are null, size is 0, items stays null and the type is 0.
                    val size = urls?.size ?: 0
                    entry.items = urls
                    entry.type = if (size > 0) 1 else 0
                }
            }
            // Type 5 entries get no sharedElements, so bindView never runs for them from here.
            if (entry.type != 5) {
                entry.sharedElements = Receiver { element ->
                    bindView(item, entry, element)
                }
            }
            res.add(entry)
        }
        return res
    }

    /**
     * Runs each time the entry's Receiver is invoked. Each call builds a new CpuStatusCallback,
     * taking the slot id from the view's transitionName and the context from the view.
     */
    private fun bindView(data: IBasicCPUData, payload: Payload, viewParams: SharedElement) {
        val clickSources = viewParams.sharedViews
        val creativeSources = viewParams.otherViews
        val ctx = viewParams.view.context
        val slotId = viewParams.transitionName
        val callback = CpuStatusCallback(ctx, slotId, payload)
        data.registerViewForInteraction(viewParams.view, clickSources, creativeSources, callback)
    }

    /**
     * Holds the slot id and payload of one bound item. The listener is found only when a notice
     * needs it.
     */
    class CpuStatusCallback(
        private val appContext: Context,
        val slotId: String,
        private val feedItem: Payload
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The Config lookup runs on first access of cpuManager and is cached. A missing entry, or
         * one that is not a TransitionListener, gives null, and forwarding is then skipped.
         */
        private val cpuManagerLazy = lazy {
            Config.getInstance().get(slotId) as? TransitionListener
        }

        val context: Context
            get() = appContext

        val cpuManager: TransitionListener?
            get() = cpuManagerLazy.value

        override fun onAdDownloadWindowShow() {
            log(
                LogTag.DEFAULT, StringDecoder2.decode(byteArrayOf(), 223),
                StringDecoder2.decode(byteArrayOf(), 15)
            )
        }

        override fun onAdStatusChanged(msg: String?, code: Int) {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 176),
                StringDecoder.decode(byteArrayOf(), 121)
                        + msg
                        + StringDecoder2.decode(byteArrayOf(), 144)
                        + code
            )
        }

        override fun onNotifyPerformance(performance: String?) {
            // Only one decoded performance value is forwarded. Type 4 items call onUnbind with a
            // new Session, all others call onPrepare with the payload, and every value is logged
            // afterwards.
            if (performance == StringDecoder.decode(byteArrayOf(), 220)) {
                if (feedItem.type == 4) {
                    cpuManager?.onUnbind(
                        appContext,
                        Session(StringDecoder.decode(byteArrayOf(), 196))
                    )
                } else {
                    cpuManager?.onPrepare(appContext, feedItem)
                }
            }
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 22),
                StringDecoder.decode(byteArrayOf(), 86) + performance
            )
        }

        /**
         * The permission and privacy callbacks below only log.
         */
        override fun onPermissionClose() {
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 13),
                StringDecoder.decode(byteArrayOf(), 13)
            )
        }

        override fun onPermissionShow() {
            log(
                LogTag.DEFAULT,
                StringDecoder2.decode(byteArrayOf(), 36),
                StringDecoder2.decode(byteArrayOf(), 123)
            )
        }

        override fun onPrivacyClick() {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 191),
                StringDecoder2.decode(byteArrayOf(), 50)
            )
        }

        override fun onPrivacyLpClose() {
            log(
                LogTag.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 50),
                StringDecoder2.decode(byteArrayOf(), 9)
            )
        }
    }
}
