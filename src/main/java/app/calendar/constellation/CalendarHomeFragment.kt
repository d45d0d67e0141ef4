/*
 * Runs the calendar home screen: a RecyclerView of keyed cards filled from CalendarStore and
 * CalendarModel LiveData, plus a date picker and a constellation picker opened from card taps.
 * initData builds the fixed card list and requests knowledge tips. observeData routes each
 * arriving entity into the card with the matching key through updateItem. onResumeReady rebuilds
 * the date picker and requests yellow-calendar and luck data. A picked date is posted to
 * CalendarStore.todayData, whose observer updates the title, syncs the picker and refreshes card
 * 0, so picker choices reach the list only through shared LiveData.
 */
package app.calendar.constellation

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.banner.session.ActionType
import app.nav.route.RouterImpl
import app.ui.base2.VmFragment
import app.navigation.RouteNavigator
import app.navigation.EnvChecker
import app.ads.switchmap.InputDialogFragment
import app.calendar.data.CalendarDate
import app.calendar.data.CalendarStore
import app.calendar.data.KeyedValue
import app.calendar.stats.CalendarTracker
import app.calendar.util.DisplayUtils
import app.calendar.viewmodel.CalendarModel
import app.calendar.viewmodel.CalendarViewModelFactory
import app.logging.wrapper.LogWrapper
import app.picker.view.builder.OptionsPickerBuilder
import app.picker.view.builder.TimePickerBuilder
import app.picker.view.listener.OptionsSelectListener
import app.picker.view.listener.TimeChangedListener
import app.picker.view.listener.ViewClickListener
import app.picker.view.widget.OptionsPickerView
import app.picker.view.widget.TimePickerView
import app.quickadapter.library.adapter.base.BaseQuickAdapter
import app.quickadapter.library.adapter.base.listener.OnItemChildClickListener
import app.calendar.databinding.LayoutIds
import app.resources.calendar.ViewIds
import app.resources.calendar.databinding.FragmentCalendarBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.tool.calendar.data.entity.BaseEntity
import com.tool.calendar.widget.PullCoverLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/calendar/home/fragment")
class CalendarHomeFragment : VmFragment<FragmentCalendarBinding, CalendarModel>(),
    OnItemChildClickListener {

    override fun getLayoutId(): Int = LayoutIds.fragment_calendar

    override fun createViewModel(): CalendarModel {
        // Scoped to the hosting activity rather than this fragment, so the same model instance,
        // with its LiveData and zodiacDates, is returned to every requester in that activity and
        // outlives this fragment's view.
        return ViewModelProvider(requireActivity(), CalendarViewModelFactory())
            .get(CalendarModel::class.java)
    }

    /**
     * pvStarChoose is built in initData but pvDateChoose only in onResumeReady, which is why the
     * todayData observer checks isInitialized before touching the date picker.
     */
    private lateinit var pvStarChoose: OptionsPickerView<Any>
    private lateinit var pvDateChoose: TimePickerView

    /**
     * Spacers inside the two picker layouts, assigned only when each picker's onLayout callback
     * runs; the show methods resize them to the navigation bar height.
     */
    private lateinit var spaceStarView: Space
    private lateinit var spaceTimeView: Space

    /**
     * Created on first access; the four registered child ids are the only taps that reach
     * onItemChildClick.
     */
    private val adapter: CalendarCardAdapter by lazy {
        CalendarCardAdapter(this).apply {
            addChildClickViewIds(
                ViewIds.time_iv,
                ViewIds.cl_constellation,
                ViewIds.ll_knowledge_change,
                ViewIds.yellow_logo
            )
            setOnItemChildClickListener(this@CalendarHomeFragment)
        }
    }

    /**
     * Computed once per fragment; initData gives the adapter a copy of the list, but the
     * KeyedValue objects are shared, so updateItem's writes to item.value show up here too.
     */
    private val items: List<KeyedValue> by lazy {
        buildItems()
    }

    /**
     * Used only for the toast after a date pick; it logs the epoch millis and formats with the
     * device's default locale and time zone.
     */
    private fun formatDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(date)
    }

    /**
     * updateItem can only place data after setNewData has put the card list into the adapter,
     * since it searches adapter.data by key.
     */
    override fun initData() {
        initStarPicker()
        requestData()
        adapter.setNewData(items.toMutableList())
    }

    /**
     * Key 0 is refreshed with null on each todayData change, keys 1, 2 and 4 receive
     * yellow-calendar, luck and knowledge data, and key 3 carries the string weather_msg. When
     * EnvChecker.isUnsafe() is true only keys 0, 4 and 3 are listed, so yellow-calendar and luck
     * results find no card and are dropped.
     */
    private fun buildItems(): List<KeyedValue> {
        return if (EnvChecker.isUnsafe()) {
            listOf(
                KeyedValue(0),
                KeyedValue(4),
                KeyedValue(3, "weather_msg")
            )
        } else {
            // Keys 0, 1, 2 and 4 appear once each here, while key 3 appears three times;
            // updateItem never targets key 3, so the repeats are never written to.
            listOf(
                KeyedValue(0),
                KeyedValue(1),

                KeyedValue(3, "weather_msg"),

                KeyedValue(2),

                KeyedValue(3, "weather_msg"),

                KeyedValue(4),

                KeyedValue(3, "weather_msg")
            )
        }
    }

    override fun observeData() {
        super.observeData()

        // Each date change rewrites the title from year, month, day and week name, syncs the date
        // picker and refreshes card 0 with null so it rebinds for the new date.
        CalendarStore.todayData.observe(this, Observer {
            binding.titleIv.text = "${it.year}年${it.month}月${it.day}日 周${it.getWeekName()}"
            //更新当前选中日期
            val calendar = Calendar.getInstance().apply {
                // clear() zeroes the time fields so the picker receives midnight; the month is
                // decremented because the code treats CalendarDate months as 1-based and Calendar
                // months are 0-based, e.g. month 3 becomes index 2.
                clear()
                set(it.year, it.month - 1, it.day)
            }
            // A todayData value delivered before onResumeReady has built the picker is not pushed
            // to it; the picker then starts at the current time instead.
            if (this::pvDateChoose.isInitialized) {
                pvDateChoose.setDate(calendar)
            }
            updateItem(0, null)
        })

        CalendarStore.constellationData.observe(this, Observer {
            // A constellation change rebinds every card, since no key is tied to this data.
            adapter.notifyDataSetChanged()
        })

        viewModel.yellowCalendarData.observe(this, Observer {
            LogWrapper.info("---收到黄历数据--${it}")
            updateItem(1, it)
        })
        viewModel.luckData.observe(this, Observer {
            updateItem(2, it)
        })
        viewModel.knowledgeData.observe(this, Observer {
            LogWrapper.info("KNOWLEDGE_TYPE: $it")
            updateItem(4, it)
        })
        // true shows the loading indicator and false dismisses it; refreshKnowledgeState sets true
        // directly before reloading tips.
        viewModel.loadingState.observe(this, Observer {
            if (it) {
                showLoading("knowledge")
            } else {
                dismissLoading()
            }
        })
    }

    private fun setupListeners() {
        binding.refreshing.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is cleared at once rather than when data arrives; the list is
                // rebound now and the luck result comes back later through luckData into card 2.
                binding.refreshing.isRefreshing = false
                adapter.notifyDataSetChanged()
                viewModel.loadLuckData()
            }
        })

        binding.settingsView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                CalendarTracker.trackSetClick()
                openAboutPage()
            }
        })
    }

    /**
     * Runs on every resume-ready event, so the date picker is rebuilt each time and starts at the
     * current time, not the last chosen date; yellow-calendar data is requested only if todayData
     * already holds a value.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        initDatePicker()
        CalendarStore.todayData.value?.let { viewModel.loadYellowCalendarData(it.toDateString()) }

        viewModel.loadLuckData()
    }

    private fun openAboutPage() {
        RouteNavigator.navigateWithExtra(
            requireContext(),
            "/open/activity/container_title",
            "/open/fragment/about"
        )
    }

    private fun requestData() {
        viewModel.loadKnowledgeTips()
    }

    private fun initDatePicker() {
        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar.set takes 0-based months, and the bounds keep the current time of day from
        // getInstance.
        startDate.set(1989, 12, 1)
        endDate.set(2070, 11, 31)

        val dateBuilder = TimePickerBuilder(context, object : TimeChangedListener {
            override fun onTimeSelect(date1: Date, view: View?) {
                saveSelectedDate(date1)
                Toast.makeText(context, formatDate(date1), Toast.LENGTH_SHORT).show()
            }
        }).apply {
            setDate(selectedDate)
            setRangeDate(startDate, endDate)
            setTextSize(18)
            setLineSpacing(3f)
            setItemVisibleCount(5)
            setLayoutRes(
                LayoutIds.pickerview_calendar,
                object : ViewClickListener {
                    // Runs when the picker inflates its custom layout: captures spaceTimeView,
                    // starts on the Gregorian tab, and wires tab switching plus cancel and
                    // confirm.
                    override fun onLayout(v: View) {
                        val tvbtnCancel: TextView = v.findViewById(ViewIds.tv_pickerview_cancel)
                        val tvbtnConfirm: TextView = v.findViewById(ViewIds.tv_pickerview_confirm)
                        val tvLunar: TextView = v.findViewById(ViewIds.tv_pickerview_choose_tradition)
                        val tvGregorian: TextView =
                            v.findViewById(ViewIds.tv_pickerview_choose_gregorian)
                        spaceTimeView = v.findViewById<Space>(ViewIds.sp_guide_view)
                        selectTab(tvLunar, tvGregorian)

                        tvLunar.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                selectOtherTab(tvLunar, tvGregorian)
                                showPickerMode(true, v)
                            }
                        })
                        tvGregorian.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                selectTab(tvLunar, tvGregorian)
                                showPickerMode(false, v)
                            }
                        })

                        tvbtnCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                pvDateChoose.dismiss()
                            }
                        })

                        tvbtnConfirm.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // returnData hands the current wheel values to onTimeSelect before
                                // the dialog closes; cancel only dismisses, so nothing is saved.
                                pvDateChoose.returnData()
                                pvDateChoose.dismiss()
                            }
                        })
                    }
                }
            )
        }

        pvDateChoose = dateBuilder.build()
    }

    private fun saveSelectedDate(date: Date) {
        val c = Calendar.getInstance()
        c.time = date
        // postValue lets this run off the main thread; the todayData observer then updates the
        // title, the picker and card 0.
        CalendarStore.todayData.postValue(CalendarDate.fromCalendar(c))
    }

    /**
     * Lunar mode widens the first column to 1.4 against 0.8 for the rest; Gregorian mode restores
     * equal weights of 1.
     */
    private fun showPickerMode(isLunar: Boolean, v: View) {
        pvDateChoose.setLunarMode(isLunar)
        if (isLunar) {
            setPickerWeights(v, 1.4f, 0.8f)
        } else {
            setPickerWeights(v, 1f, 1f)
        }
    }

    private fun setPickerWeights(v: View, yearWeight: Float, otherWeight: Float) {
        // Requires the timepicker view to be a ViewGroup whose children use
        // LinearLayout.LayoutParams, or the casts throw; child 0 takes yearWeight and every later
        // child takes otherWeight, and reassigning layoutParams requests a relayout.
        val parent = v.findViewById<View>(ViewIds.timepicker) as ViewGroup
        var child = parent.getChildAt(0)
        val yearParams = child.layoutParams as LinearLayout.LayoutParams
        yearParams.weight = yearWeight
        child.layoutParams = yearParams
        for (i in 1 until parent.childCount) {
            child = parent.getChildAt(i)
            val params = child.layoutParams as LinearLayout.LayoutParams
            params.weight = otherWeight
            child.layoutParams = params
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the four ids registered in the adapter arrive here; each branch records the tap
        // with CalendarTracker before opening a picker, a page or the dialog.
        when (view.id) {
            ViewIds.time_iv -> {
                CalendarTracker.trackFortuneClick()
                showDatePicker()
            }
            ViewIds.cl_constellation -> {
                CalendarTracker.trackConstellationClick()
                showStarPicker()
            }
            ViewIds.yellow_logo -> {
                CalendarTracker.trackChangeClick()
                RouteNavigator.openPage(
                    requireContext(),
                    "/calendar/constellation/fragment"
                )
            }
            ViewIds.ll_knowledge_change -> {
                CalendarTracker.trackNewsSlide()
                showPlaque()
            }
            else -> {
            }
        }
    }

    private fun initStarPicker() {
        val builder = OptionsPickerBuilder(context, object : OptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                if (options1 < 0 && options1 >= viewModel.zodiacDates.size) return
                // options1 indexes viewModel.zodiacDates, the same list given to setPicker below;
                // the first three characters of the entry go to pages, so each entry needs at
                // least three characters, and the full entry is published to constellationData,
                // which rebinds the list.
                viewModel.pages.setValue(viewModel.zodiacDates[options1].substring(0, 3))
                viewModel.loadLuckData()
                CalendarStore.constellationData.value = viewModel.zodiacDates[options1]
            }
        }).apply {
            setLayoutRes(LayoutIds.pickerview_constellation,
                object : ViewClickListener {
                    override fun onLayout(v: View) {
                        val tvbtnCancel: TextView = v.findViewById(ViewIds.tv_pickerview_cancel)
                        val tvbtnConfirm: TextView = v.findViewById(ViewIds.tv_pickerview_confirm)
                        spaceStarView = v.findViewById<Space>(ViewIds.sp_guide_view)
                        tvbtnCancel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                pvStarChoose.dismiss()
                            }
                        })
                        tvbtnConfirm.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                pvStarChoose.returnData()
                                pvStarChoose.dismiss()
                            }
                        })
                    }
                })
        }

        pvStarChoose = builder.build()
        // The wheel is filled from zodiacDates once, at build time; later changes to that list are
        // not shown.
        pvStarChoose.setPicker(viewModel.zodiacDates)
    }

    /**
     * Callers pass the lunar tab first, so selectTab highlights Gregorian and selectOtherTab
     * highlights lunar.
     */
    private fun selectTab(tab1: TextView, tab2: TextView) {
        tab2.isSelected = true
        tab1.isSelected = false
    }

    private fun selectOtherTab(tab1: TextView, tab2: TextView) {
        tab2.isSelected = false
        tab1.isSelected = true
    }

    private fun showStarPicker() {
        // spaceStarView exists only after the picker has inflated its layout; when a navigation
        // bar is present the spacer's height is set to that bar's height before showing.
        var isNav = activity?.let { DisplayUtils.hasNavigationBar(it) }
        if (isNav!!) {
            val params = spaceStarView.layoutParams
            params.height = activity?.let { DisplayUtils.getNavigationBarHeight(it) }!!
            spaceStarView.layoutParams = params
            pvStarChoose.show()
        } else {
            pvStarChoose.show()
        }
    }

    private fun showDatePicker() {
        // Same sizing as showStarPicker, applied to the date picker's spacer.
        var isNav = activity?.let { DisplayUtils.hasNavigationBar(it) }
        if (isNav!!) {
            val params = spaceTimeView.layoutParams
            params.height = activity?.let { DisplayUtils.getNavigationBarHeight(it) }!!
            spaceTimeView.layoutParams = params
            pvDateChoose.show()
        } else {
            pvDateChoose.show()
        }
    }

    private fun showPlaque() {
        val dialog =
            InputDialogFragment.create("jkzs_plaque") {

                // Both CLOSED and FAILED reload knowledge tips with the loading indicator on;
                // other action types do nothing.
                when (it) {
                    ActionType.CLOSED -> {
                        refreshKnowledgeState()
                    }

                    ActionType.FAILED -> {
                        refreshKnowledgeState()
                    }

                    else -> {
                    }
                }
            }
        dialog.show2(parentFragmentManager, "AdD")
    }

    private fun refreshKnowledgeState() {
        viewModel.loadingState.value = true
        viewModel.loadKnowledgeTips()
    }

    override fun setupViews() {
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        // With no item animator, setData and notifyDataSetChanged rebind cards without change
        // animations.
        binding.recycleView.itemAnimator = null

        setupListeners()
        initPullCover()
    }

    private fun initPullCover() {

        // Scrolling starts from EnvChecker.isBlocked(), and is then forced on below when no
        // fragment is found or created for the news container.
        binding.pullCover.setEnableScroll(EnvChecker.isBlocked())

        // The returned fragment goes into the calendar_news container through the child fragment
        // manager, and is added only when that container holds no fragment yet.
        (childFragmentManager.findFragmentById(ViewIds.calendar_news)
            ?: RouterImpl.getInstance().createRequest(0, "app_in")?.also {
                childFragmentManager.beginTransaction()
                    .add(ViewIds.calendar_news, it)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit()
            })
            ?: run {
                binding.pullCover.setEnableScroll(true)
            }


        binding.pullCover.setOnPullCoverListener(object :
            PullCoverLayout.OnPullCoverListener {
            override fun onScroll(fraction: Int, scrollY: Int) {
            }

            override fun onModeChanged(mode: PullCoverLayout.Mode) {
                // COVER shows newTopLayout and hides the toolbar while keeping its space; any
                // other mode removes newTopLayout from layout and shows the toolbar.
                if (mode === PullCoverLayout.Mode.COVER) {
                    CalendarTracker.trackTodayClick()
                    binding.newTopLayout.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.INVISIBLE
                } else {
                    binding.newTopLayout.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                }
            }
        })

        binding.normalModeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping normalModeView returns the cover layout to NORMAL mode.
                binding.pullCover.setMode(PullCoverLayout.Mode.NORMAL)
            }
        })
    }

    private fun updateItem(type: Int, data: BaseEntity?) {
        // the last item of the given type in the adapter receives the data
        var index = -1
        adapter.data.forEachIndexed { i, item ->
            if (item.key == type) {
                index = i
            }
        }
        // A key with no card, such as 1 or 2 in the short list, leaves the adapter untouched;
        // otherwise the item is changed in place and passed to setData to rebind that position,
        // e.g. in the full list key 4 sits at index 5, so knowledge data rebinds position 5.
        if (index != -1) {
            val item = adapter.data[index]
            item.value = data
            adapter.setData(index, item)
        }
    }
}
