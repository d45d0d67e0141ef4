/*
 * Builds the camera home screen: a two-column grid of four effect entries, a toolbar with menu and
 * draw buttons, and a tab strip over a ViewPager2 whose pages come from tab titles held in an
 * activity-scoped BackgroundSelectViewModel. onCreateView calls initViews, which observes the
 * image list and tab titles and wires the app-bar back-to-top button. The observeViewModel
 * override sets up the toolbar, grid and click handlers. onResume observes view state to toggle
 * the loading views and may show a dialog. pageItems is shared by the pager adapter, the back
 * button and the error branch, and selectedTabPosition links tab selection to the back button.
 */
package app.gallery.ui2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.lifecycle.queue.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.intent.util.Navigator
import provider.H5DrawProvider
import com.componentkit.core.stats.EventReporter
import com.example.app.camera.CameraColors
import viewbinding.CameraDrawables
import com.example.app.camera.CameraIds
import com.example.app.camera.CameraLayouts
import app.ui.databinding2.MainFragmentBinding
import app.cache.memory.CacheKey
import item.adapter.MagicItemHomeAdapter
import app.binding.layout.CameraFaceDispatch
import com.example.app.common.ItemType
import com.example.app.common.dialog.LiveEventChannel
import com.example.app.common.log.Logger2
import app.actions.runner.ActionRunner
import com.example.app.common.stats.AppLaunchStore
import app.background.viewmodel.BackgroundSelectViewModel
import app.mvvm.base.ErrorState
import app.mvvm.base.Loading
import app.mvvm.base.Success
import app.mvvm.base.ViewBindingFragment
import app.dialog.award.NetworkGuard
import app.dialog.binding.support.launch.IntentLauncher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.textcodec.core.StringDecoder
import com.textcodec.core.StringDecoder2
import com.uikit.common.ext.PageLauncher
import com.uikit.common.ext.debouncedClick
import lib.statusbar.util.DensityUtils
import lib.statusbar.util.StatusBarUtils

@Route(path = "/magic/camera/home")
class CameraHomeFragment : ViewBindingFragment<MainFragmentBinding>() {
    /**
     * Scoped to requireActivity(), so other fragments in the same activity get this same instance;
     * NewInstanceFactory needs a no-argument constructor, and first access throws if the fragment
     * is not attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BackgroundSelectViewModel::class.java) }
    private var timer: CountDownTimer? = null //时间控制
    private lateinit var cameraAdapter: MagicItemHomeAdapter

    /**
     * Grid data; position N in the grid is items[N], which the click handler relies on to read the
     * type back.
     */
    private val items = ArrayList<CacheKey>()


    /**
     * Starts at 0 to match the first tab styled in setupTabs; the back button scrolls the page at
     * this index.
     */
    private var selectedTabPosition = 0
    /**
     * One LazyValue page per tab title, in title order; cleared and refilled by setupTabs and
     * emptied on ErrorState.
     */
    private val pageItems by lazy { ArrayList<LazyValue>() }
    private lateinit var pagerAdapter: FragmentStateAdapter

    /**
     * Time of the last grid tap in milliseconds, used by the one-second tap guard.
     */
    private var lastClickTime: Long = 0 //控制双击

    // 首次进入应用
    private fun isFirstVisit(): Boolean {
        // A launch count of 0 or 1 counts as a first visit, so onResume shows the dialog only from
        // the second launch on.
        val isFirstVisit = AppLaunchStore.getInstance().getLaunchCount() < 2 // 启动次数小于2
        return isFirstVisit
    }

    /**
     * Appends the four entries in fixed order BACK_CHILDHOOD, GENDER, CARTOON, AGEING, each with
     * its icon, its type title and a decoded string.
     */
    private fun addCameraItems() {
        items.add(CacheKey(ItemType.BACK_CHILDHOOD,
            CameraDrawables.magic_camera_home_back_childhood_icon,
            ItemType.BACK_CHILDHOOD.title, StringDecoder2.decode(byteArrayOf(), 213)))
        items.add(CacheKey(ItemType.GENDER,
            CameraDrawables.magic_camera_home_gender_icon,
            ItemType.GENDER.title, StringDecoder2.decode(byteArrayOf(), 54)))
        items.add(CacheKey(ItemType.CARTOON,
            CameraDrawables.magic_camera_home_cartoon_icon,
            ItemType.CARTOON.title, StringDecoder2.decode(byteArrayOf(), 164)))
        items.add(CacheKey(ItemType.AGEING,
            CameraDrawables.magic_camera_home_ageing_icon,
            ItemType.AGEING.title, StringDecoder.decode(byteArrayOf(), 243)))
    }

    /**
     * Colours the status bar, offsets the toolbar by 8dp, makes it the support action bar and sets
     * the menu and draw click handlers.
     */
    private fun setupToolbar() {
        StatusBarUtils.setStatusBarColor(
            binding.mainModel.toolbar,
            CameraColors.white
        )
        // requireContext() throws when detached, so the offset is applied only while the fragment
        // is added.
        if (isAdded) {
            StatusBarUtils.setTopOffset(
                binding.mainModel.toolbar,
                DensityUtils.dp2px(requireContext(), 8))
        }
        // Safe cast: if the host is not an AppCompatActivity, both the action-bar setup and the
        // ooooO0oO call are skipped.
        val activity = requireActivity() as? AppCompatActivity
        activity?.apply {
            setSupportActionBar(binding.mainModel.toolbar)
        }
        activity?.supportActionBar?.apply {
            ooooO0oO(false)
        }
        // 点击事件处理
        binding.mainModel.menuIcon.setOnClickListener {
            ActionRunner.onMenuClick()
            PageLauncher.open(requireContext())
        }
        binding.mainModel.drawButton.setOnClickListener {
            ActionRunner.onDrawClick()
            // Runs only while attached to an activity; if Navigator returns null, the cast gives
            // null and nothing opens.
            this@CameraHomeFragment.activity?.let {
                (Navigator.navigate(StringDecoder2.decode(byteArrayOf(), 118)) as H5DrawProvider?)?.openH5Draw(requireContext())
            }
        }
    }

    /**
     * Runs on every tab-title emission, rebuilding pageItems and swapping in a new adapter, so the
     * page count always matches the latest titles.
     */
    private fun setupTabs(tabTitles: List<String>) {
        pageItems.clear()
        tabTitles.forEachIndexed { index, item ->
            pageItems.add(
                LazyValue.newInstance(
                    StringDecoder2.decode(byteArrayOf(), 71), item,
                    StringDecoder.decode(byteArrayOf(), 192), index
                )
            )
        }
        // Reads pageItems live: the count is its current size and createFragment returns the
        // stored instance at that position.
        pagerAdapter = object : FragmentStateAdapter(this@CameraHomeFragment) {
            override fun getItemCount() = pageItems.size
            override fun createFragment(position: Int): Fragment = pageItems[position]
        }
        binding.viewPager.apply {
            // Keeps one neighbouring page on each side alive; with saving disabled, ViewPager2
            // does not restore its own state.
            offscreenPageLimit = 1
            isSaveEnabled = false
            adapter = pagerAdapter
        }

        // 配置TabLayout
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            // 自定义Tab视图
            val customView = layoutInflater.inflate(CameraLayouts.magic_camera_tab_select2, null)
            // The TextView is stored as the view's tag so updateTabView can restyle it later
            // without a lookup.
            val tvTab = customView.findViewById<TextView>(CameraIds.text)
            customView.tag = tvTab
            tvTab.text = tabTitles.get(position)
            tab.setCustomView(customView);
            tab.oO00oO00(tabTitles.get(position))

        }.o0oOOOoo()
        // 监听Tab切换
        binding.tabLayout.oo0o0oOO(object : TabLayout.oo0o0oOO {
            // Records the tab's index in selectedTabPosition, logs it, reports an event keyed with
            // the tab's oo0O00OO value, then applies the selected style; a null tab throws at the
            // !! on the next line.
            override fun o0oOOOoo(tab: TabLayout.Tab?) {
                selectedTabPosition = tab?.o0ooo()!!
                Logger2.get().d(
                    StringDecoder2.decode(byteArrayOf(), 65) + selectedTabPosition +
                        StringDecoder2.decode(byteArrayOf(), 138) + tab!!.oo0O00OO()
                )
                ActionRunner.onTabSelected()
                EventReporter.onEvent(StringDecoder2.decode(byteArrayOf(), 207),
                    mapOf(StringDecoder.decode(byteArrayOf(), 51) to tab.oo0O00OO().toString()))
                updateTabView(tab, true)
            }

            // Restores the unselected style on the tab passed in; the third callback below does
            // nothing.
            override fun ooOOooo(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun o000000O(tab: TabLayout.Tab?) {}
        })

        // 初始化第一个Tab的样式
        updateTabView(binding.tabLayout.getTabAt(0), true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Null when the tab or its custom view is missing, or when the tag is not a TextView; then
        // neither branch changes anything.
        val customView = tab?.oO00OO0O()?.tag as? TextView
        // Both branches reset the text and use 20dp; they differ only in weight, colour and
        // background drawable.
        if (isSelected) {
            customView?.apply {
                text = tab?.oo0O00OO().toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // valid colour.
                setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode(byteArrayOf(), 117)
                    )
                )
                typeface = Typeface.DEFAULT_BOLD
                background = ContextCompat.getDrawable(requireContext(), CameraDrawables.select_tab_yes)
            }
        } else {
            // 自定义未选中状态的样式
            // 例如: 改变文本颜色、字体或背景
            customView?.apply {
                text = tab?.oo0O00OO().toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = Typeface.DEFAULT
                setTextColor(
                    Color.parseColor(
                        StringDecoder2.decode(byteArrayOf(), 202)
                    )
                )
                background = ContextCompat.getDrawable(requireContext(), CameraDrawables.select_tab_no)
            }
        }
    }


    /**
     * Only delegates; all setup happens in observeViewModel, onCreateView and onResume.
     */
    override fun onInitialize() {
        super.onInitialize()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return MainFragmentBinding.inflate(inflater, container, false)
    }

    override fun getViewModel() = viewModel

    /**
     * Despite its name, this also builds the toolbar and grid, so it must not run before the
     * binding exists.
     */
    override fun observeViewModel() {
        Logger2.get().d(StringDecoder.decode(byteArrayOf(), 76))
        Logger2.get().d(StringDecoder.decode(byteArrayOf(), 83) + AppContextHolder.getContext().packageName)
        // When the package name equals a decoded string, the entry text is hidden, the menu icon
        // keeps its space but is invisible, and the title is replaced.
        if (AppContextHolder.getContext().packageName == StringDecoder.decode(byteArrayOf(), 121)) {
            binding.mainModel.entryText.visibility = View.GONE
            binding.mainModel.menuIcon.visibility = View.INVISIBLE
            binding.mainModel.titleText.text = StringDecoder2.decode(byteArrayOf(), 73)
        }
        setupToolbar()
        addCameraItems()
        cameraAdapter = MagicItemHomeAdapter(items)
        binding.mainModel.recyclerView.apply {
            adapter = cameraAdapter
            // Two columns, so the four items form two rows; the layout manager is set only while
            // the fragment is attached.
            if (isAdded) layoutManager = GridLayoutManager(requireContext(), 2) // 每行展示2个
        }

        cameraAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val currentTime = System.currentTimeMillis()
                // lastClickTime updates on every tap, even blocked ones: taps at 0, 600, 1500 and
                // 2600 ms navigate only at 0 and 2600, because each gap is measured from the
                // previous tap.
                if (currentTime - lastClickTime > 1000) {
                    val type = items[position].type
                    // The chosen type is stored before the action runs and before navigation.
                    CameraFaceDispatch.setType(type)

                    Logger2.get().d(StringDecoder.decode(byteArrayOf(), 108) + type)
                    // Each known type triggers its own ActionRunner call; any other ItemType skips
                    // straight to navigation.
                    when (type) {
                        ItemType.CARTOON -> ActionRunner.runKey54()
                        ItemType.GENDER -> ActionRunner.onGenderItemClick()
                        ItemType.BACK_CHILDHOOD -> ActionRunner.runKey104A()
                        ItemType.AGEING -> ActionRunner.runKey37()
                        else -> {}
                    }

                    // Every type navigates to the same decoded ARouter path.
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 197)).navigation()

                }
                lastClickTime = currentTime

            }
        })

        // Hidden here, though the click handler below is still attached.
        binding.listModel.mirrored.visibility = View.GONE

        binding.listModel.mirrored.debouncedClick {
            ActionRunner.runKey217A()
            activity?.let {
                (Navigator.navigate(StringDecoder.decode(byteArrayOf(), 64)) as H5DrawProvider?)?.openH5Draw(requireContext())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initViews needs the binding, so it runs only after super.onCreateView has inflated it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Logger2.get().d(StringDecoder.decode(byteArrayOf(), 214))
        initViews()
        return view
    }

    /**
     * Observes with the fragment itself as owner: Loading and ErrorState show the loading and
     * title views, and Success hides them.
     */
    override fun onResume() {
        super.onResume()
        Logger2.get().d(StringDecoder.decode(byteArrayOf(), 123))
        // 监听数据变化
        viewModel.getViewState().observe(this) { result ->
            when (result) {
                is Loading -> {
                    Logger2.get().d(
                        StringDecoder.decode(byteArrayOf(), 155)
                    )
                    binding.loading.visibility = View.VISIBLE
                    binding.title.visibility = View.VISIBLE
                }

                is Success -> {
                    Logger2.get().d(
                        StringDecoder2.decode(byteArrayOf(), 93)
                    )
                    binding.loading.visibility = View.GONE
                    binding.title.visibility = View.GONE
                }

                is ErrorState -> {
                    Logger2.get().d(
                        StringDecoder2.decode(byteArrayOf(), 154)
                    )
                    binding.loading.visibility = View.VISIBLE
                    binding.title.visibility = View.VISIBLE
                    // Emptying pageItems makes the pager adapter report zero pages and makes the
                    // back button skip scrolling.
                    pageItems.clear()
                }
            }
        }
        // Runs on every resume, not only once, whenever the launch count is 2 or more.
        if (!isFirstVisit()) { //第一次打开不显示
            showCameraDialog()
        }
    }

    private fun showCameraDialog() {
        Logger2.get().d(
            StringDecoder.decode(byteArrayOf(), 127)
        )
        // Shown on the parent fragment manager under a decoded tag.
        LiveEventChannel().show2(
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 171)
        )
    }

    /**
     * Cancels and clears any timer when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        // 清理定时器
        timer?.cancel()
        timer = null
    }

    private val tabsHelperLazy by lazy {
        NetworkGuard(this)
    }

    // 获取页面展示内容
    private fun initViews() {
        // The header stays pinned until the first image list arrives; then enableToolbarScroll
        // lets it scroll and the data is preloaded.
        disableToolbarScroll() // 初始状态禁用Toolbar滚动
        viewModel.getImageList().observe(viewLifecycleOwner) { data ->
            Logger2.get()
                .d(StringDecoder2.decode(byteArrayOf(), 154))
            enableToolbarScroll()
            // 预加载
            viewModel.preload(data)
        }
        viewModel.getTabs().observe(viewLifecycleOwner) { tabTitles ->
            setupTabs(tabTitles)
        }
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The offset is zero when fully expanded and grows more negative as it collapses:
                // -1200 shows the back button, -800 hides it.
                if(verticalOffset < -1000){
                    binding.backButton.visibility = View.VISIBLE
                }else{
                    binding.backButton.visibility = View.INVISIBLE
                }
            }
        })
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This cast throws if appBar's parent is not a CoordinatorLayout; a behaviour that
                // is not AppBarLayout.Behavior is skipped.
                val layoutParams: CoordinatorLayout.LayoutParams =
                    binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior

                if (behavior is AppBarLayout.Behavior) {
                    val appBarLayoutBehavior: AppBarLayout.Behavior =
                        behavior
                    val topAndBottomOffset: Int = appBarLayoutBehavior.oOOOo0oO()
                    // Acts only when oOOOo0oO is non-zero and pages exist, then scrolls the
                    // selected page to top and passes 0 to ooooO0Oo.
                    if (topAndBottomOffset != 0) {
                        if (pageItems.size > 0) {
                            // selectedTabPosition must be below pageItems.size, or this throws
                            // IndexOutOfBoundsException.
                            pageItems[selectedTabPosition].scrollToTop()
                            appBarLayoutBehavior.ooooO0Oo(0)
                        }
                    }
                }
            }
        })

        // debouncedClick wraps the handler that launches the activity.
        binding.mainModel.entryText.debouncedClick {
            IntentLauncher.launchActivity()
        }

    }


    private fun disableToolbarScroll() {
        val params = binding.container.layoutParams as AppBarLayout.LayoutParams
        // A flag value of 0 pins the container so it does not scroll with content.
        params.scrollFlags = 0
    }

    private fun enableToolbarScroll() {
        val params = binding.container.layoutParams as AppBarLayout.LayoutParams
        // SCROLL_FLAG_SCROLL alone lets the container scroll fully off-screen with the content.
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL // 设置Toolbar滚动标志（完全滚动）
    }


}
