/*
 * Registers item delegates on two MultiTypeAdapter instances: one for news Payload items and one
 * for tab content. It also builds the tab label view, the divider holder and a randomly chosen
 * card. setupNewsList lets TypeResolver choose a Payload's delegate by its type and image count.
 * setupTabs lets PageResolver choose a ViewBinder's delegate by its owner state or its list
 * position. All tab delegates share one Receiver, which sends slot events through dispatchAction
 * to the optional TransitionListener.
 */
package ads.cpu.feed

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.adapter.PaddedBindingHolder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import app.sdk.config.Payload
import app.sdk.config.StringPair
import app.sdk.config.TransitionListener
import app.cache.pages.model.Slot
import app.cache.pages.model.ViewBinder
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import app.ui.card.view.ViewFactory
import app.model5.Receiver
import app.files.theme.DensityUtils
import com.reader.news.ui.R
import app.net.response.ResourceKey
import app.news.ad.adapter.NewsAdAdapter
import app.news.ad.adapter.NewsFeedAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageThreeAdapter
import app.news.ad.adapter.NewsItemAdapter
import app.news.ad.adapter.NewsVideoAdapter
import app.news.ad.viewholder.AdMediaAdapter
import app.news.ad.viewholder.NewsAdImageTextAdapter
import app.news.ad.viewholder.NewsAdMediaVideoAdapter
import app.news.ad.viewholder.NewsAdModelAdapter
import app.ui.cards.QuaternaryCardItem
import app.ui.cards.SecondaryCardItem
import app.ui.cards.TertiaryCardItem
import app.widget.view.AutoSizeTextView
import kotlin.reflect.KClass

object NewsTabs {

    fun setupNewsList(
        rActivity: FragmentActivity,
        rHomeAdapter: MultiTypeAdapter,
        ext: String
    ) {
        rActivity.apply {
            // The delegates passed to `to` must cover every class TypeResolver can return, because
            // the linker picks only among the delegates registered here.
            rHomeAdapter.register(Payload::class)
                .to(
                    NewsImageAdapter(ext),
                    NewsImageThreeAdapter(ext),
                    NewsVideoAdapter(ext),
                    NewsAdAdapter(ext),
                    NewsItemAdapter(ext),
                ).withKotlinClassLinker(TypeResolver)
        }
    }

    /**
     * 配置新闻页面映射，注册广告位绑定视图。
     */
    fun setupTabs(
        rActivity: FragmentActivity,
        rHomeTabAdapter: MultiTypeAdapter,
        rEventListener: TransitionListener?,
    ) {
        rActivity.apply {
            // The feed adapter and all four ad delegates share this one receiver, so each slot
            // event they emit reaches dispatchAction together with this activity.
            val slotListener = Receiver<Slot<Session>> {
                dispatchAction(rEventListener, this, it)
            }
            rHomeTabAdapter.register(
                ResourceKey::class, NewsFeedAdapter(this, slotListener)
            )
            rHomeTabAdapter.register(ViewBinder::class)
                .to(
                    NewsAdImageTextAdapter(slotListener),
                    AdMediaAdapter(slotListener),
                    NewsAdMediaVideoAdapter(slotListener),
                    NewsAdModelAdapter(slotListener)
                ).withKotlinClassLinker(PageResolver)
        }
    }

    /**
     * The text color comes from a color state list, so the label's color follows the tab's view
     * state instead of staying fixed.
     */
    fun createTabView(rContext: Context, rPair: StringPair): TextView = AutoSizeTextView(rContext).apply {
        this.text = rPair.first
        setTextSizeUnit(TypedValue.COMPLEX_UNIT_DIP, 18f)
        this.setTextColor(
            ContextCompat.getColorStateList(
                rContext,
                R.color.news_color_tab
            )
        )
    }

    fun createDivider(rData: Int): ViewFactory {
        // Padding is converted to pixels once, when the holder is created: 10 dp on the left and
        // right, 5 dp on the top and bottom.
        val topBottom = DensityUtils.dpToPx(5f)
        val leftRight = DensityUtils.dpToPx(10f)
        return PaddedBindingHolder(Rect(leftRight, topBottom, leftRight, topBottom))
    }

    /**
     * 列表类型选择器：定义每个数据项对应的 ItemViewDelegate。
     *
     * - type == 3：NewsVideoAdapter
     * - type == 4：NewsAdAdapter
     * - items 数量 ≥ 3：NewsImageThreeAdapter
     * - items 数量 > 0：NewsImageAdapter
     * - 其他：NewsItemAdapter
     * */
    object TypeResolver : (Int, Payload) -> KClass<out ItemViewDelegate<Payload, *>> {
        override fun invoke(
            position: Int,
            rPayload: Payload
        ): KClass<out ItemViewDelegate<Payload, *>> = when {
            // The type checks run before the image count, so a type 3 or type 4 payload keeps its
            // delegate whatever its items hold. For other types, null items count as 0, which
            // selects NewsItemAdapter; 2 items select NewsImageAdapter and 5 items select
            // NewsImageThreeAdapter.
            rPayload.type == 3 -> NewsVideoAdapter::class
            rPayload.type == 4 -> NewsAdAdapter::class
            else -> (rPayload.items?.size ?: 0).let { imageCount ->
                when {
                    imageCount >= 3 -> NewsImageThreeAdapter::class
                    imageCount > 0 -> NewsImageAdapter::class
                    else -> NewsItemAdapter::class
                }
            }
        }
    }

    // 按位置轮换三种广告样式
    fun getPageClass(position: Int): KClass<out ItemViewDelegate<ViewBinder, *>> {
        // The three styles repeat in a cycle: positions 0, 3 and 6 get the image-text delegate, 1
        // and 4 get media, and 2 and 5 get media-video. A negative position gives a negative
        // remainder, so it also falls to image-text.
        return when (position % 3) {
            1 -> AdMediaAdapter::class
            2 -> NewsAdMediaVideoAdapter::class
            else -> NewsAdImageTextAdapter::class
        }
    }

    private fun dispatchAction(
        rEventListener: TransitionListener?,
        rActivity: FragmentActivity,
        rSlot: Slot<Session>
    ) {
        // With a null listener every branch does nothing. Any source other than the three listed
        // is ignored.
        when (rSlot.source) {
            ActionType.TRANSITION_START -> rEventListener?.onTransitionStart(
                rActivity,
                rSlot.value as Session
            )

            ActionType.UNBIND -> rEventListener?.onUnbind(
                rActivity,
                rSlot.value as Session
            )

            ActionType.TRANSITION_END -> rEventListener?.onTransitionEnd(
                rActivity,
                rSlot.value as Session
            )

            else -> Unit
        }
    }

    /**
     * 广告列表选择器：owner.pending == 4 时使用 NewsAdModelAdapter，否则按位置选择
     * */
    object PageResolver : (Int, ViewBinder) -> KClass<out ItemViewDelegate<ViewBinder, *>> {

        override fun invoke(position: Int, rBinder: ViewBinder): KClass<out ItemViewDelegate<ViewBinder, *>> {
            // When pending equals 4, the model delegate overrides the position rotation for that
            // item, whatever its index.
            return if (rBinder.owner.pending == 4) NewsAdModelAdapter::class else getPageClass(position)
        }
    }

    fun moveTypeOneFirst(list: List<Payload>): List<Payload> {
        val newList = list.toMutableList()
        // 查找 type == 1 的项，和 list[0] 交换
        val index = newList.indexOfFirst { it.type == 1 }
        // The swap runs only for a match after the head. Index 0 means the item is already first,
        // and -1 means there is no match; both return an unchanged copy. For example, types
        // [2,5,1,1] become [1,5,2,1]: only the first match moves, and the old head takes its
        // place. The caller's list is never modified.
        if (index > 0) {
            val first = newList[index]
            newList[index] = newList[0]
            newList[0] = first
        }
        return newList
    }

    // 参数不参与选择，随机返回一种卡片样式
    fun createTypedItem(type: Int): ViewFactory {
        // A new draw is made on every call, so each of the three card classes has a one-in-three
        // chance, and repeated calls can return different classes.
        return when ((0..2).random()) {
            1 -> QuaternaryCardItem()
            2 -> TertiaryCardItem()
            else -> SecondaryCardItem()
        }
    }

}
