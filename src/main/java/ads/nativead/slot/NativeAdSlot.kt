/*
 * Builds and caches one displayable BannerData for the native ad that AdNetwork holds for the
 * given AdParam loader, and drives that ad's show and close calls. loadAd returns the softly
 * cached BannerData or builds a new one through createAdView, which picks texts, a media view, a
 * wrapping layout and a size. Reading isReady starts the self-show once and registers the slot in
 * AdCache. show and clear branch on RequestHelper.check(request): show either attaches the action
 * and calls display or hands the ad to AdNetwork.showAd, and clear either closes the ad or resets
 * its lock state. The instance shares the started flag, cachedAd and loader.lockStatus across
 * these calls.
 */
package ads.nativead.slot

import app.cache.pages2.PopupTagSource
import app.cache.pages.model.BannerData
import app.ui.banner.session.ActionInfo
import adlib.ads.common.data.entity.callback.AdCallback
import app.files.theme.DensityUtils
import app.ad.timeout.NamedAction
import app.ads.cache.AdCache
import app.ads.view.AdViewCache
import app.config.helper.RequestHelper
import ad.manager.core.AdNetwork
import ad.manager.core.AdParam
import ads.nativead.NativeAd
import android.content.Context
import android.graphics.Bitmap
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import ui.lifecycle.LifecycleOwner
import app.media.MediaViewFactory

/**
 * 原生广告位
 */
class NativeAdSlot(val request: ActionInfo, loader: AdParam) : AdViewCache() {

    companion object {
        /**
         * The view argument is ignored. The click goes to action with a null argument and does
         * nothing when action is null.
         */
        fun onViewClicked(action: NamedAction?, view: View?) {
            action?.onClicked(null)
        }

        fun addToGroup(nativeAd: NativeAd, group: ViewGroup?, list: List<View?>) {
            // The values -1 and -1 are MATCH_PARENT, so the ad is registered to fill the group in
            // both dimensions.
            nativeAd.registerNativeAd(group, list, FrameLayout.LayoutParams(-1, -1))
        }
    }

    /**
     * These are read once at construction, so later changes to loader.id or loader.ecpm are not
     * reflected in these fields.
     */
    val adType: Int = loader.id
    val slotIndex: Int = loader.ecpm
    val loader: AdParam = loader
    /**
     * The tag is a fixed prefix, then request.label, then a closing bracket, so log lines can be
     * told apart per request.
     */
    private val logTag = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 33) + request.label + "]"
    /**
     * This flips to true at most once, in isReady. clear reads it to choose between
     * loader.onClose() and setReadyState(false).
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    /**
     * Under memory pressure the garbage collector may clear this reference, and the next loadAd
     * then builds a fresh view.
     */
    private var cachedAd: SoftReference<BannerData>? = null

    override val type: String get() {
        return request.type
    }

    fun isLoaded(): Boolean {
        return loader.isLoaded
    }

    override fun loadAd(
        context: Context,
        positionName: String,
        owner: LifecycleOwner?,
        action: NamedAction?,
    ): BannerData {
        // 检查缓存中是否已有广告数据
        var bannerData = cachedAd?.get()
        // A cache hit returns the earlier data and ignores the new context, positionName, owner
        // and action. On a miss, a null native ad throws before anything is cached.
        if (bannerData != null) {
            // 如果缓存中有数据，直接返回缓存的广告数据
            return bannerData
        }

        // 获取原生广告实例
        val nativeAd: NativeAd = AdNetwork.getInstance().getNativeAd(loader)
            ?: throw Exception(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 42))
        // 设置广告位名称
        loader.setPositionName(positionName)
        // 创建广告视图
        val finalBannerData = createAdView(context, nativeAd, owner, action)
        // 将广告数据缓存到 SoftReference 中
        cachedAd = SoftReference(finalBannerData)
        return finalBannerData
    }

    override val isReady: Boolean get() {
        // compareAndSet makes startSelfShow, onShowed and addSlot run at most once per instance,
        // even when isReady is read repeatedly or from several threads. The getter always returns
        // true.
        if (started.compareAndSet(false, true)) {
            PopupTagSource.DEFAULT.log(logTag, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 1))
            loader.startSelfShow()
            loader.onShowed()
            AdCache.instance.addSlot(request.value, this)
        }
        return true
    }

    override fun clear() {
        super.clear()
        // The action is detached before the request check, so this happens on both branches.
        AdNetwork.getInstance().attachAd(loader, null)
        if (RequestHelper.check(request)) {
            cachedAd = null
            PopupTagSource.DEFAULT.log(
                logTag,
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 91) + started.get()
            )
            // A slot that was started reports a close. Otherwise its lock status is reset to 0, so
            // isEnabled turns false.
            if (started.get()) {
                loader.onClose()
            } else {
                setReadyState(false)
            }
        }
    }

    fun show(
        position: String,
        container: AdContainer,
        callback: AdCallback?,
        otherCallback: AdCallback?,
        action: NamedAction,
    ): Boolean {
        // When matched, the action is attached before the inherited display does the rendering.
        // Otherwise AdNetwork shows the ad itself and the result is reported as true whatever
        // happens.
        val matched = RequestHelper.check(request)
        PopupTagSource.DEFAULT.log(
            logTag,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 115) + matched +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 224) + position
        )
        val shown: Boolean
        if (matched) {
            AdNetwork.getInstance().attachAd(loader, action)
            shown = display(position, container, callback, otherCallback, action)
        } else {
            AdNetwork.getInstance().showAd(position, loader, container, action)
            shown = true
        }
        return shown
    }

    fun setReadyState(ready: Boolean) {
        // The only values written are 1 and 0, and isEnabled is true only for exactly 1.
        loader.lockStatus = if (ready) 1 else 0
    }

    fun isEnabled(): Boolean {
        return loader.lockStatus == 1
    }

    /**
     * 创建广告视图
     */
    private fun createAdView(
        context: Context,
        nativeAd: NativeAd,
        owner: LifecycleOwner?,
        action: NamedAction?,
    ): BannerData {
        // 获取广告位 ID
        val id = loader.id
        // 获取广告标题
        val title: String = nativeAd.title ?: ""
        // 获取广告描述
        val desc: String = nativeAd.desc ?: ""
        // 获取按钮文本
        val buttonText: String = nativeAd.buttonText
            ?: oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 192)
        // 从广告图片列表中随机取一张
        val randomImage: String? = nativeAd.imageList?.randomOrNull()
        // 获取图片链接，没有图片时使用图标链接
        val iconUrl: String = randomImage ?: nativeAd.iconUrl ?: ""
        // 获取图标封面链接
        val iconCoverUrl: String = nativeAd.iconUrl ?: iconUrl
        // 获取 Logo 位图
        val logoBitmap: Bitmap? = nativeAd.logoBitmap
        // 定义渲染样式
        val renderStyle: Int = when (nativeAd.renderType) {
            // Three specific renderType values map to styles 2, 3 and 1, and any other value gives
            // style 4. Style 4 later takes its size from layout params.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 54) -> 2
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 117) -> 3
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 175) -> 1
            else -> 4
        }
        // 获取媒体视图
        var mediaView: View? = nativeAd.mediaView
        // The fallback image is a random entry of imageList, then the icon URL, then an empty
        // string.
        if (mediaView == null) {
            // 如果没有直接提供媒体视图，则根据图片链接创建图片视图
            PopupTagSource.DEFAULT.log(logTag, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 142))
            mediaView = MediaViewFactory.createView(context, iconUrl, renderStyle, owner)
        }
        val method = RequestHelper.methodOf(loader)
        var creator = ""
        val extraParams: ArrayMap<String, String>? = loader.extraParams
        if (extraParams != null) {
            // An absent extras map or a missing key leaves creator as "", which
            // RequestHelper.parse still receives.
            val raw = extraParams[oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 64)]
            creator = raw ?: ""
        }
        val parsedCreator = RequestHelper.parse(creator)
        PopupTagSource.DEFAULT.log(
            logTag,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 26) + creator +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 19) + parsedCreator +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 126) + method
        )

        // The wrapped view is what goes into BannerData and what style-4 sizing inspects.
        mediaView = MediaViewFactory.wrapWithLayout(mediaView, method, parsedCreator)
        val bannerData = BannerData(
            id,
            title,
            desc,
            mediaView,
            renderStyle,
            nativeAd.imageList,
            buttonText,
            iconCoverUrl,
            logoBitmap
        )

        // The width and height are dp values stored as strings. A missing or non-numeric value
        // gives 0, so "320" becomes dpToPx(320f) and "abc" becomes dpToPx(0f).
        val widthStr: String? = loader.params[oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 166)] as String?
        val width: Float = if (widthStr != null) {
            widthStr.toFloatOrNull() ?: 0F
        } else {
            0F
        }
        val heightStr: String? = loader.params[oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 244)] as String?
        val height: Float = if (heightStr != null) {
            heightStr.toFloatOrNull() ?: 0F
        } else {
            0F
        }
        bannerData.width = DensityUtils.dpToPx(width)
        bannerData.height = DensityUtils.dpToPx(height)
        PopupTagSource.DEFAULT.log(
            logTag,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 27) + renderStyle +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 92) + width +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 196) + height
        )
        // For style 4, layout params found on the wrapped view or on one of its direct children
        // replace the dp size with their pixel width and height.
        if (renderStyle == 4) {
            val layoutParams = findSizedParams(mediaView)
            if (layoutParams != null) {
                PopupTagSource.DEFAULT.log(
                    logTag,
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 50) + layoutParams.width +
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 140) + layoutParams.height
                )
                bannerData.width = layoutParams.width
                bannerData.height = layoutParams.height
            }
        }
        // 设置广告组件绑定器
        bannerData.groupViews = app.model5.PairConsumer { group, list ->
            addToGroup(
                nativeAd,
                group,
                list
            )
        }
        // 设置点击事件监听器
        bannerData.clickListener = View.OnClickListener { view -> onViewClicked(action, view) }
        return bannerData
    }

    /**
     * Returns the view's own params if they are sized, else the first sized params of a direct
     * child. If neither is found, it returns the params last checked: the last child's, or the
     * view's own when it has no children.
     */
    private fun findSizedParams(view: View): ViewGroup.LayoutParams? {
        var layoutParams = view.layoutParams
        // 如果当前 view 有宽高
        if (isSized(layoutParams)) {
            return layoutParams
        } else if (view is ViewGroup) {
            // 只取一级嵌套的子视图
            val childCount = view.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    layoutParams = view.getChildAt(i).layoutParams
                    // 只要有一个子布局有宽高即退出遍历
                    if (isSized(layoutParams)) {
                        return layoutParams
                    }
                }
            }
        }
        // 都没有宽高时返回最后检查的布局参数
        return layoutParams
    }

    /**
     * Both dimensions must be strictly positive, so MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 all
     * count as unsized.
     */
    private fun isSized(params: ViewGroup.LayoutParams?): Boolean = params != null && params.width > 0 && params.height > 0
}
