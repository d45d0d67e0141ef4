/*
 * Opens a TallaRaDialog bridge when the fragment is created and serves that bridge's ad requests
 * through AdCallback. For a placement request, the callback finds the WebView inside the
 * ViewIds.webViewContainer layout and works out a container position from the page coordinates. It
 * then adds a white rounded FrameLayout to the WebView and asks PopupDispatcher to fill it. Slot
 * results go back to the bridge through returnAdResult, along with the ad type looked up in
 * RequestConfig. The callback keeps the last requested ad id and the last attached container, and
 * all view changes are posted to UiScheduler.
 */
package ad.web

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.tallara.TallaRaDialog
import app.model5.Receiver
import app.cache.pages2.PopupDispatcher
import app.cache.pages2.RequestConfig
import app.cache.pages.model.Slot
import app.ui.banner.session.Session
import app.ads.core.popup.manager.model.slot.SlotStatus
import app.databinding.internal.layout.ListenerBroadcaster
import app.draw.web.page.ViewIds
import app.draw.binding.enums.ScreenHelper
import app.lib.common.config.ad.keys.AdStrings
import app.logging.wrapper.LogWrapper
import app.lifecycle.queue.BaseLazyFragment
import app.lib.common.core.ui.view.ViewReleaser
import app.lib.common.core.ui.view.drawable.ShapeDrawables
import app.protect.text.codec.xor.StringDecoder
import app.protect.text.codec.xor.StringDecoder2
import base.compat.screen.AdDataCallback
import imageAnalysis.util.display.DensityUtils
import imageAnalysis.display.util.WindowUtils
import task.queue.main.ui.scheduler.UiScheduler

class AdActivity : BaseLazyFragment() {

  override fun initView() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bridge is built first because AdCallback reports every slot result through it; the
    // fragment itself is passed as the AdDataCallback host.
    val bridge = TallaRaDialog(this)
    bridge.openTallaRa(this, false, AdCallback(this, bridge))
  }

  class AdCallback(
    activity: AdDataCallback,
    val adBridge: TallaRaDialog
  ) : TallaRaDialog.TallaRaListener {

    /**
     * A nullable view of the host; each method that needs it returns early when it is null.
     */
    val activity: AdDataCallback? = activity

    private val logger: LogWrapper.TagLogger
      private get() = LogWrapper.getTagLogger(StringDecoder.decodeXor(byteArrayOf(), 59))

    /**
     * Set only by loadAdInto and cleared by closeAd, so it holds at most the most recently
     * attached container.
     */
    private var adContainer: ViewGroup? = null // 记录当前Container,用于关闭

    val bridge: TallaRaDialog
      get() = adBridge

    /**
     * The w and h arguments are not read here; the container's size comes from x, y and the screen
     * metrics.
     */
    fun positionWebAd(rootWebView: WebView?, x: Int, y: Int, w: Int, h: Int) {
      if (rootWebView == null) {
        return
      }
      // 坐标都为0时只清空WebView中的广告
      if (x == 0 && y == 0) {
        logger.warn(StringDecoder.decodeXor(byteArrayOf(), 81))
        // Like the placement below, clearing the WebView is posted to UiScheduler rather than done
        // on the calling thread.
        UiScheduler.get().execute(object : Runnable {
          override fun run() {
            rootWebView.removeAllViews()
          }
        })
        return
      }
      val ctx = rootWebView.getContext()
      UiScheduler.get()
        .execute(object : Runnable {
          override fun run() {
            val adContainer = FrameLayout(ctx)
            val dm = DisplayMetrics()
            val windowManager = WindowUtils.getWindowManager(ctx)
            // Real metrics include system bars, while deskMetrics below are the app area; the
            // ratio between them maps page coordinates to real pixels.
            windowManager.getDefaultDisplay().getRealMetrics(dm)
            val statusBarHeight = ScreenHelper.getStatusBarHeight(ctx)
            val deskMetrics = ctx.getResources().getDisplayMetrics()
            val screenWdith = deskMetrics.widthPixels
            val screenHeight = deskMetrics.heightPixels
            val realHeight = dm.heightPixels
            val realWidth = dm.widthPixels

            // This is the real height not covered by the WebView, less a 24dp margin and the
            // status bar. Example: 2400 - 1800 - 72 - 80 = 448.
            val strideAdTop =
              realHeight - rootWebView.getHeight() - DensityUtils.dp2px(
                rootWebView.getContext(),
                24
              ) - statusBarHeight
            val strideAdLeft = DensityUtils.dp2px(rootWebView.getContext(), 24)
            // 将页面坐标按比例换算为屏幕像素
            val adTop =
              (y - DensityUtils.dp2px(
                rootWebView.getContext(),
                40
              )) / screenHeight.toFloat() * (realHeight - strideAdTop - strideAdLeft - statusBarHeight)

            // adLeft only matters when the height limit is wider than the screen, where it shrinks
            // the width on both sides.
            val adLeft = x / screenWdith.toFloat() * realWidth
            val radius = DensityUtils.dp2px(rootWebView.getContext(), 10).toFloat()
            // This is the space left below adTop. Example: 2400 - (448 + 313 + 72) - 80 - 60 =
            // 1427, then maxHeight = 1427 × 4 / 2.3 - 108 - 60 ≈ 2313.
            val maxAdHeight = realHeight - (strideAdTop + adTop + strideAdLeft) - statusBarHeight - 2 * radius
            val maxHeight =
              ((maxAdHeight * 4 / 2.3) - DensityUtils.dp2px(
                rootWebView.getContext(),
                36
              ) - 2 * radius
                      ).toInt()

            val lyParams = ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val adHeight: Int
            // Example: 2313 > 1080, so the value is 1080 - 2 × 100 = 880. It becomes the container
            // width only when positive; otherwise MATCH_PARENT stays.
            adHeight = if (maxHeight > realWidth) {
              realWidth - adLeft.toInt() * 2
            } else {
              maxHeight
            }
            if (adHeight > 0) {
              lyParams.width = adHeight
            }
            adContainer.setLayoutParams(lyParams)
            // 水平居中
            adContainer.setTranslationX(((realWidth - adHeight) / 2) * 1.0f)
            adContainer.setTranslationY(((adTop + radius) * 1.0f))

            val bgDrawable: Drawable? = ShapeDrawables.create(Color.WHITE, 8f)
            adContainer.setBackgroundDrawable(bgDrawable)
            // Clearing first keeps at most one container from this path inside the WebView.
            rootWebView.removeAllViews()
            rootWebView.addView(adContainer)

            // 构建广告
            loadAdInto(adContainer)
          }
        })
    }

    /**
     * Written by openMsgAd and read by loadAdInto when the posted runnable executes, so a newer
     * request before then changes the id used.
     */
    private var adId = ""

    /**
     * Stores the container for closeAd and takes the type from RequestConfig.findEntry, or an
     * empty string when there is no entry or no type. The receiver reports RETAIN as 0 and
     * OVERFLOW as 1, and ignores other statuses.
     */
    private fun loadAdInto(adContainer: FrameLayout) {
      val activity: AdDataCallback = activity ?: return
      val localAdId = adId
      this.adContainer = adContainer
      val slotConfig = RequestConfig.getInstance().findEntry(localAdId)
      var adType = ""
      if (slotConfig != null) {
        adType = slotConfig.type ?: ""
      }
      val finalAdType = adType
      PopupDispatcher.getInstance()
        .attachToView(
          localAdId, adContainer, activity,

        // 回调处理
          Receiver<Slot<Session>> { slot ->
            logger.info(AdStrings.attachLogTag() + ":" + slot)
            val type = slot.source
            when (type) {
              SlotStatus.RETAIN -> bridge.returnAdResult(finalAdType, 0, localAdId)

              SlotStatus.OVERFLOW -> bridge.returnAdResult(finalAdType, 1, localAdId)

              else -> {}
            }
          })
    }

    /**
     * Logs the event name and data size, then forwards only non-empty names, using an empty map in
     * place of null data.
     */
    override open fun onEvent(eventName: String?, eventData: Map<String, String>?) {
      logger.info(
        StringDecoder.decodeXor(byteArrayOf(), 164) + eventName + StringDecoder.decodeXor(
          byteArrayOf(),
          8
        ) + eventData?.size + ')'
      )
      if (eventName.isNullOrEmpty()) return
      ListenerBroadcaster.broadcastEvent(eventName, eventData ?: emptyMap<String, String>())
    }

    override open fun openMsgAd(eventName: String?, x: Int, y: Int, w: Int, h: Int) {
      logger.info(
        StringDecoder2.decodeXor(byteArrayOf(), 93) + eventName + StringDecoder2.decodeXor(
          byteArrayOf(),
          220
        ) + x + StringDecoder.decodeXor(byteArrayOf(), 29) + y + StringDecoder.decodeXor(
          byteArrayOf(),
          39
        ) + w + StringDecoder2.decodeXor(byteArrayOf(), 76) + h + ")"
      )
      // The id is stored before the host check, so it changes even when nothing is placed.
      adId =
        if (!eventName.isNullOrEmpty()) eventName else AdStrings.defaultAdId()
      // 查找WebView
      val activity = activity ?: return
      // The `as` cast throws if the view is missing or is not a FrameLayout.
      val layout = activity.findViewById<View>(ViewIds.webViewContainer) as FrameLayout
      var rootWebView: WebView? = null

      val countWeb = layout.childCount
      // Only the first WebView child is used; if there is none, the method returns without placing
      // anything.
      for (i in 0..countWeb - 1) {
        val child = layout.getChildAt(i)
        if (child is WebView) {
          rootWebView = child
          break
        }
      }
      if (rootWebView == null) {
        return
      }
      positionWebAd(rootWebView, x, y, w, h)
    }

    // 关闭广告
    override open fun closeAd(eventName: String?) {
      logger.info(StringDecoder.decodeXor(byteArrayOf(), 69) + eventName + "]")
      // The field is cleared before posting, so a container attached later is not released by this
      // pending runnable; a null capture makes the runnable do nothing.
      val container = adContainer
      adContainer = null
      UiScheduler.get()
        .execute(object : Runnable {
          override fun run() {
            if (container != null) {
              ViewReleaser.release(container)
              container.removeAllViews()
            }
          }
        })
    }

    /**
     * Looks up the type on currentPage with findLabel, reports RETAIN as 1 and OVERFLOW as 0, and
     * opens nothing when the host is null.
     */
    override open fun onOpenAd(eventName: String?) {
      logger.info(StringDecoder2.decodeXor(byteArrayOf(), 62) + eventName + "]")
      var adId: String = eventName ?: ""
      var adType = ""
      // 根据SlotId即可获得广告类型
      val slotConfig = RequestConfig.getInstance().currentPage?.findLabel(adId, 0)
      if (slotConfig != null) {
        adType = slotConfig.type ?: ""
      }
      val finalAdType = adType
      val finalAdId = adId
      val callback: Receiver<Slot<Session>> =
        Receiver<Slot<Session>> { slot ->
          logger.info(
            AdStrings.openLogTag()
                    + StringDecoder.decodeXor(byteArrayOf(), 225) + slot
          )
          val type = slot.source
          when (type) {
            SlotStatus.RETAIN -> bridge.returnAdResult(finalAdType, 1, finalAdId)
            SlotStatus.OVERFLOW -> bridge.returnAdResult(finalAdType, 0, finalAdId)

            else -> {}
          }
        }
      val dispatcher = PopupDispatcher.getInstance()
      val activity: AdDataCallback = activity ?: return
      dispatcher.openFromActivity(adId, activity, activity, callback)
    }

    /**
     * Returns true only when a current page exists and has a label for the id; a null name is
     * searched as empty.
     */
    override fun onIsAdReady(eventName: String?): Boolean {
      logger.info(StringDecoder2.decodeXor(byteArrayOf(), 10) + eventName + "]")
      var adId = ""
      adId = if (eventName.isNullOrEmpty()) "" else eventName
      val pageModel = RequestConfig.getInstance().currentPage
      return pageModel?.findLabel(adId, 0) != null
    }

    /**
     * Finishes the host if one is still set.
     */
    override fun onDrawClose() {
      logger.info(StringDecoder2.decodeXor(byteArrayOf(), 129))
      val activity = activity
      activity?.finish()
    }
  }
}
