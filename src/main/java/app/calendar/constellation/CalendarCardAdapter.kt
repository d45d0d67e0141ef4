/*
 * Binds the home-screen cards of a multi-type RecyclerView from KeyedValue items, where each
 * item's key picks both the layout registered in init and the bind method chosen in convert. Keys
 * 0 to 4 map to the calendar view, yellow calendar, luck card, ad card and knowledge tips. Three
 * binders request an ad entry from PopupDispatcher, passing the adapter's lifecycleOwner and one
 * of the nested callback objects. The luck card also reads CalendarStore.constellationData at bind
 * time instead of taking that data from its item.
 */
package app.calendar.constellation

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.logging.wrapper.LogWrapper
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ads.nativead.binder.ImageTextItemHolder
import ads.nativead.binder.NativeAdBinder
import app.cache.pages2.PopupDispatcher
import app.nav.host.HostFactory
import app.cache.pages.model.AdRequestPackage
import app.cache.pages.model.Slot
import app.model5.Receiver
import com.hedgehog.ratingbar.RatingBar
import com.vellafen.baselib.view.layout.AdContainerFrameLayout
import com.module.calendar.R
import app.calendar.data.CalendarStore
import app.calendar.data.KeyedValue
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.tool.calendar.ui.view.CSCalendarView
import com.tool.calendar.ui.view.GridItemView
import com.tool.calendar.ui.view.KnowledgeTipsRecyclerView
import app.calendar.util.ConstellationIcons
import imageAnalysis.util.DensityUtils

/**
 *  <p>Description: 主页卡片适配器</p>
 */
class CalendarCardAdapter(val lifecycleOwner: LifecycleOwner) : BaseMultiItemQuickAdapter<KeyedValue, BaseViewHolder>() {

    /**
     * The type numbers registered here must match the keys that convert switches on, or a card
     * gets a layout its binder does not expect.
     */
    init {
        addItemType(0, R.layout.item_calendar_layout)
        addItemType(2, R.layout.item_constellation_layout)
        addItemType(1, R.layout.item_yellow_calendar_layout)
        addItemType(4, R.layout.item_main_knowledge)
        addItemType(3, R.layout.item_ad_layout)
    }

    /**
     * A key other than 0 to 4 matches no branch, so the holder is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: KeyedValue) {
        when(item.key){
            0 -> bindCalendarView(holder, item)
            1 -> bindYellowCalendar(holder, item)
            2 -> bindLuckCard(holder, item)
            3 -> bindAdCard(holder, item)
            4 -> bindKnowledgeTips(holder, item)
        }
    }


    fun bindCalendarView(holder: BaseViewHolder, item: KeyedValue) {
        // The item's value is not read here; the calendar view refreshes itself on every bind.
        holder.getView<CSCalendarView>(R.id.calendarView).refresh()
    }

    fun bindYellowCalendar(holder: BaseViewHolder, item: KeyedValue) {
        // With a null value nothing is set, so a recycled holder keeps the texts and grids it
        // showed before.
        item.value?.let {
            // A key-1 item whose value is not a YellowCalendarEntity throws a ClassCastException
            // here.
            val entity = it as YellowCalendarEntity
            holder.setText(R.id.yellow_time_tv, "农历 ${entity.lunarYear}")
            holder.setText(R.id.item_yellow_time2, entity.yinli)
            holder.getView<GridItemView>(R.id.grid_yi).showItems(entity.suitableList, "诸事不宜")
            holder.getView<GridItemView>(R.id.grid_ji).showItems(entity.avoidList, "百无禁忌")
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindLuckCard(holder: BaseViewHolder, item: KeyedValue) {
        val adLayout = holder.getView<FrameLayout>(R.id.fl_tip_ads)
        // A new entry keyed "title_msg" is created on every bind, so each rebind of this card
        // makes a fresh ad request into fl_tip_ads.
        PopupDispatcher.instance.createEntry("title_msg", HostFactory.create(adLayout), lifecycleOwner,
            { it.owner = ImageTextItemHolder() }, LuckAdResultCallback)
        item.value?.let {
            val luckEntity = it as LuckEntity
            holder.setText(R.id.tv_star_luck_number,luckEntity.number)
            holder.setText(R.id.tv_star_luck_color, luckEntity.color)
            // Integer division into a star count, e.g. 80 / 20 = 4 and 99 / 20 = 4. A null score
            // throws here.
            val synthetic = luckEntity.all!!.toInt()/20
            val love = luckEntity.love!!.toInt()/20
            val wealth = luckEntity.money!!.toInt()/20
            val business = luckEntity.work!!.toInt()/20
            holder.getView<RatingBar>(R.id.rb_synthetic).setStar(synthetic)
            holder.getView<RatingBar>(R.id.rb_love).setStar(love)
            holder.getView<RatingBar>(R.id.rb_wealth).setStar(wealth)
            holder.getView<RatingBar>(R.id.rb_business).setStar(business)
            LogWrapper.info("luckEntity-------${luckEntity.toString()}")
        }
        // This reads the store's current value only when the card is bound; a later change shows
        // up only after the adapter rebinds this item.
        val constellation = CalendarStore.constellationData.value
        constellation?.let {
            LogWrapper.info("CalendarLiveData-------$it")
            // A length of at least 3 guards substring(0,3) below.
            if (it.isNotEmpty() && it.length >= 3){
                // 前三个字为星座名，第五个字起为日期
                val name = it.substring(0,3)
                // Index 3 is skipped as a separator, e.g. "白羊座 3.21-4.19" gives the name "白羊座" and
                // the date "3.21-4.19"; a 3- or 4-character string gives an empty date.
                val date = if (it.length > 4) it.substring(4,it.length) else ""
                holder.setImageDrawable(R.id.iv_main_star,context.getDrawable(ConstellationIcons.getIconRes(name)))
                holder.setText(R.id.tv_main_star_name,name)
                holder.setText(R.id.tv_main_star_date,date)
            }
        }
    }

    fun bindAdCard(holder: BaseViewHolder, item: KeyedValue) {
        val adLayout = holder.getView<AdContainerFrameLayout>(R.id.ad_layout)
        // On each size change, the lambda's receiver view gets a top margin of 12dp converted to
        // pixels and keeps its other margins; layout params without margins are left as they are.
        adLayout.setOnSizeChanged { w, h ->
            val view = this
            if (view.layoutParams is ViewGroup.MarginLayoutParams){
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(leftMargin,DensityUtils.dpToPx(view.context,12),rightMargin,bottomMargin)
                    // Without requestLayout the changed margin would not be applied until some
                    // other layout pass.
                    view.requestLayout()
                }
            }
        }
        // An ad item's value is the entry key, so a null or non-String value throws here.
        PopupDispatcher.instance.createEntry(item.value as String, HostFactory.create(adLayout), lifecycleOwner,
            { it.owner = NativeAdBinder() }, CalendarAdResultCallback)
    }

    fun bindKnowledgeTips(holder: BaseViewHolder, item: KeyedValue) {
        val tipsRecycler = holder.getView<KnowledgeTipsRecyclerView>(R.id.rv_knowledge_tips)
        val adLayout = holder.getView<FrameLayout>(R.id.fl_ads)
        PopupDispatcher.instance.createEntry("title_msg", HostFactory.create(adLayout), lifecycleOwner,
            { it.owner = ImageTextItemHolder() }, KnowledgeAdResultCallback)
        // The list starts empty so that tipsRecycler is always given a list, which clears recycled
        // content when the value or its tips are null.
        val listData = mutableListOf<String>()
        item.value?.let {
            val list = (item.value as KnowledgeEntity).tips
            if(list != null){
                LogWrapper.info("KnowledgeTips-->$list")
                listData.addAll(list)
            }
        }
        tipsRecycler.setList(listData)
    }

    /**
     * This callback and the two below only log the result source; each card type passes its own
     * object.
     */
    object CalendarAdResultCallback : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(result: Slot<AdRequestPackage.Session>) {
            LogWrapper.info("adresult-->${result.source}")
        }
    }

    object KnowledgeAdResultCallback : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(result: Slot<AdRequestPackage.Session>) {
            LogWrapper.info("adresult-->${result.source}")
        }
    }

    object LuckAdResultCallback : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(result: Slot<AdRequestPackage.Session>) {
            LogWrapper.info("adresult-->${result.source}")
        }
    }
}
