/*
 * Runs a background-replacement editor screen. Launch extras are read into fields, and the
 * category and title are handed to ChangeBgViewModel. Observers on that model paint the background
 * image and title, and add the returned cutout as a sticker on the StickerView. A horizontal
 * thumbnail list and a TabLayout are kept in step through tabRanges, which maps a tab index to a
 * [start, end) span of item positions built from BgListViewModel data. Saving renders the sticker
 * view to a bitmap, writes it to the album and swaps the edit layouts for a result layout.
 */
package app.changebg.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import app.lifecycle.queue.BaseActivity
import app.base.core.BaseApp
import app.changebg.ContentLoader
import app.changebg.R
import app.changebg.adapter.BgThumbAdapter
import app.changebg.databinding.ChangeBgActivityEditBinding
import app.sticker.action.DrawableSticker
import app.changebg.view.dialog.ChangeBgExitDialog
import app.changebg.view.dialog.ChangeBgSaveDialog
import app.changebg.view.viewmodel.ChangeBgViewModel
import app.codec.StringCodec
import app.codec.StringDecoder
import app.core.router.PageRouter
import app.core.state.LoadFailed
import app.shared.dialog.FailureDialog
import app.shared.dialog.LoadingDialog
import app.shared.dialog.TipDialog
import app.shared.list.BgListViewModel
import app.shared.model.BgItem
import app.shared.model.BgListData
import app.actions.runner.ActionRunner
import app.shared.util.BitmapUtils
import app.shared.util.LogHelper
import app.actions.runner.AppConfig
import app.stats.EventTracker
import app.toolkit.ext.onSingleClick
import app.toolkit.guard.ActionGuard
import app.toolkit.options.LoadOptions
import app.toolkit.window.StatusBarHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.sticker.StickerView

import dialogkit.ext.onDialogResult

import kotlinx.coroutines.launch

import o0ooo.o00ooo.oO00OO0O.ooO0ooO_2

/**
 * The router library opens this screen by this path, and the extras read in onBeforeInit come from
 * that launch.
 */
@Route(path = "/change/background/edit")
class ChangeBgEditActivity : BaseActivity() {

    override fun onBeforeInit(bundle: Bundle?) {
        super.onBeforeInit(bundle)
        // binding is assigned here, so every later use of binding, including the lazy stickerView,
        // depends on this call having run first.
        val viewById: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        binding = viewById as ChangeBgActivityEditBinding
        // The lateinit string fields are only assigned inside this block. A missing int key yields
        // 0, and a missing string key becomes the text "null" through toString().
        intent.extras?.let {
            fromType = it.getInt(StringCodec.decode(byteArrayOf(), 227))
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 229) + fromType)
            templateId = it.getInt(StringDecoder.decode(byteArrayOf(), 186))
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 129) + templateId)
            imagePath = it.getString(StringCodec.decode(byteArrayOf(), 127)).toString()
            LogHelper.logger().d(StringDecoder.decode(byteArrayOf(), 99) + imagePath)
            bgTitle = it.getString(StringDecoder.decode(byteArrayOf(), 44)).toString()
            LogHelper.logger().d(StringCodec.decode(byteArrayOf(), 107) + bgTitle)
            categoryId = it.getString(StringDecoder.decode(byteArrayOf(), 144)).toString()
            LogHelper.logger().d(StringCodec.decode(byteArrayOf(), 40) + categoryId)
            // categoryId and bgTitle are passed to the view model through OOO0000; observeData
            // registers observers on these same two values.
            bgViewModel.categoryId.OOO0000(categoryId)
            bgViewModel.bgTitle.OOO0000(bgTitle)
        }
    }

    /**
     * -1 means no thumbnail is selected yet, so the first click on any position gets past the
     * duplicate-click check.
     */
    private var selectedPosition = -1
    private lateinit var binding: ChangeBgActivityEditBinding
    /**
     * Keys are tab indices and values are two-element lists [start, end) of item positions. The
     * whole map is replaced each time new list data arrives.
     */
    private var tabRanges = hashMapOf<Int, MutableList<Int>>()
    private var bgItems: MutableList<BgItem> = arrayListOf()
    private val fileViewModel: BgListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BgListViewModel::class.java)
    }
    private val bgViewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }
    private lateinit var thumbAdapter: BgThumbAdapter
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Set on touch-down in the list and cleared when a tab callback runs, so only user-driven
     * scrolls move the tab indicator.
     */
    private var userTouched = false
    private lateinit var categoryId: String
    private lateinit var imagePath: String
    private var templateId = 0
    private lateinit var bgTitle: String
    private var fromType = 0

    /**
     * observeBgList runs after setupRecycler because its observer calls thumbAdapter, which is a
     * lateinit assigned in setupRecycler.
     */
    override fun initView() {
        StatusBarHelper.transparent(window)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        ActionRunner.onPageShown()
        // Sticker editing starts unlocked; the save path locks it and the continue-edit button
        // unlocks it again.
        stickerView.setLocked(false)
        stickerView.setConstrained(true)
        initClickListeners()
        observeData()
        setupRecycler()
        observeBgList()
    }

    /**
     * 贴纸视图
     */
    private val stickerView: StickerView by lazy { binding.content.stickerView }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private fun observeData() {
        // The launch image is shown first; any later bgUrl value replaces it in the same
        // ImageView.
        Glide.with(this).load(imagePath).into(binding.ivBackground)
        bgViewModel.bgUrl.observe(this, Observer {
            Glide.with(this).load(it)
                .o0OOO0O0()
                .ooO0OOO0(R.drawable.change_bg_img_fail_mid)
                .into(binding.ivBackground)
        })
        bgViewModel.bgTitle.observe(this, Observer {
            binding.tvTitle.text = it
        })
        // Each categoryId value shows the loading dialog and calls loadCategory with 0 and -1. The
        // cutoutPath observer or the failure branch of cutoutState dismisses the dialog.
        bgViewModel.categoryId.observe(this, Observer {
            ActionRunner.onCategoryChanged()
            LogHelper.logger().d(StringCodec.decode(byteArrayOf(), 48))
            showLoadingDialog()
            bgViewModel.loadCategory(this, it, 0, -1)
        })
        bgViewModel.imageResult.observe(this, Observer {
            // Only successful results are forwarded, and their data path is asserted non-null with
            // !!.
            if (it?.isSuccess() == true) {
                val snapshotPath = it.data?.path
                bgViewModel.onImageResult(snapshotPath!!)
            }
        })
        bgViewModel.cutoutPath.observe(this, Observer {
            dismissLoading()
            // The loading dialog is dismissed before this check, so both the empty path and the
            // valid path close it.
            if (it.isNullOrEmpty()){
                LogHelper.logger()
                    .d(StringDecoder.decode(byteArrayOf(), 222))
                return@Observer
            }
            LogHelper.logger()
                .d(StringCodec.decode(byteArrayOf(), 143))
            // The cutout file is decoded to a bitmap and wrapped as a DrawableSticker, so each
            // non-empty path adds one new sticker.
            val imageFile: Bitmap = BitmapUtils.decodeFile(it)
            val sticker = BitmapDrawable(resources, imageFile)
            stickerView
                .addSticker(DrawableSticker(sticker))
        })
        bgViewModel.cutoutState.observe(this, Observer {
            // Only LoadFailed states react. Any FailureDialog result other than -1 then opens
            // ChangeBgSaveDialog.
            if(it is LoadFailed){
                LogHelper.logger()
                    .d(StringCodec.decode(byteArrayOf(), 218) + it.message)
                dismissLoading()
                FailureDialog.newInstance()
                    .showDialog(supportFragmentManager, StringCodec.decode(byteArrayOf(), 39))
                    .onDialogResult { result ->
                        if (result != -1) {
                            ChangeBgSaveDialog.newInstance(StringCodec.decode(byteArrayOf(), 219))
                                .showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 193))
                                .setDismissCallback { }
                        }
                    }
            }
        })
    }

    /**
     * 显示退出提示
     */
    private fun showTip(title: String, subTitle: String) {
        // Any dialog result other than -1 finishes the activity; -1 leaves the editor open.
        ActionRunner.onTipShown()
        TipDialog
            .newInstance(title, subTitle)
            .showDialog(
                supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 116)
            ).onDialogResult {
                if (it != -1) {
                    finish()
                }
            }
    }

    /**
     * Holds the target position between the first and the deferred second step of
     * scrollToPosition2.
     */
    private var scrollTargetPosition = 0

    /**
     * Recorded on each user-driven scroll in onScrolled.
     */
    private var firstVisiblePosition = 0

    /**
     * 设置背景列表
     */
    private fun setupRecycler() {
        thumbAdapter = BgThumbAdapter(bgItems)
        binding.content.bgList.adapter = thumbAdapter
        binding.content.bgList.layoutManager = layoutManager
        val snapHelper: SnapHelper = ooO0ooO_2()
        snapHelper.attachToRecyclerView(binding.content.bgList)
        // For example, with selectedPosition 2, a click on 2 is ignored. A click on 5 marks 5 in
        // the adapter, redraws the list, and sends bgItems[5].imageUrl and name to the observers
        // that fill ivBackground and tvTitle.
        thumbAdapter.setOnItemClickListener { adapter, _, position ->
            LogHelper.logger().d(StringCodec.decode(byteArrayOf(), 234) + position)
            /** 点击的item已是当前选中项时不处理*/
            if (selectedPosition == position) return@setOnItemClickListener
            ActionRunner.onBgItemClick()
            EventTracker.onEvent(
                StringCodec.decode(byteArrayOf(), 234),
                mapOf(StringCodec.decode(byteArrayOf(), 246) to bgItems[position].name)
            )
            (adapter as BgThumbAdapter).setSelectedPosition(position)
            selectedPosition = position
            adapter.notifyDataSetChanged()
            bgViewModel.bgUrl.OOO0000(bgItems[position].imageUrl)
            bgViewModel.bgTitle.OOO0000(bgItems[position].name)
            }
        // Returning false leaves the touch to the list's own scrolling, so this listener only
        // records that the user touched it.
        binding.content.bgList.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) userTouched = true
            false
        }
        binding.content.bgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrollToPosition2 had to jump to a target outside the visible window, the
                // next scroll-state change calls it again once with the stored target. The flag is
                // reset first so this second call happens only once.
                if (needsScroll) {
                    needsScroll = false
                    scrollToPosition2(layoutManager, recyclerView, scrollTargetPosition)
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with ranges {0:[0,8], 1:[8,15]} and lastVisible 10, only tab 1
                // matches because 8 < 10 < 15. At lastVisible 8 neither tab matches, since both
                // comparisons are strict.
                if (userTouched) {
                    val lastVisible: Int = layoutManager.oo0o000()
                    val firstVisible: Int = layoutManager.oOoOoO0()
                    val activeTabs = tabRanges.filter { (_, range) ->
                        range[0] < lastVisible && range[1] > lastVisible
                    }
                    activeTabs.forEach { (tabId, _) ->
                        LogHelper.logger()
                            .d(StringDecoder.decode(byteArrayOf(), 232) + tabId)
                        binding.content.tabLayout.setScrollPosition(tabId, 0f, true)
                    }
                    firstVisiblePosition = firstVisible
                }
            }

        })
    }

    private var needsScroll = false

    /**
     * Uses the first and last values read from the layout manager. For example, with first 3 and
     * last 7: target 2 goes straight to scrollToPosition. Target 5 uses the child at index 2 of
     * the visible children for smoothScrollBy. Target 9 scrolls, stores the target and sets
     * needsScroll for the scroll listener.
     */
    fun scrollToPosition2(
        layoutManager: LinearLayoutManager,
        rv: RecyclerView,
        targetPos: Int
    ) {
        val first = layoutManager.oOoOoO0()
        val last = layoutManager.oo0o000()

        when {
            targetPos <= first -> rv.scrollToPosition(targetPos)
            targetPos <= last -> {
                val view: View = rv.getChildAt(targetPos - first)
                rv.smoothScrollBy(0, view.left)
            }
            else -> {
                rv.scrollToPosition(targetPos)
                scrollTargetPosition = targetPos
                needsScroll = true
            }
        }
    }

    /**
     * 设置按钮点击事件
     */
    private fun initClickListeners() {
        // When the result layout is VISIBLE the back button finishes at once; when it is INVISIBLE
        // it asks first through showTip. Any other visibility does nothing.
        binding.btnBack.onSingleClick{
            if (binding.resultLayout.visibility == View.VISIBLE) {
                ActionRunner.onResultBackClick()
                finish()
            } else if (binding.resultLayout.visibility == View.INVISIBLE) {
                ActionRunner.onEditBackClick()
                showTip(
                    getString(R.string.change_bg_exit_tip1),
                    getString(R.string.change_bg_exit_tip2)
                )
            }
        }
        binding.topBar.tvCancel.onSingleClick{
             ActionRunner.onCancelClick()
            showTip(
                getString(R.string.change_bg_exit_tip1),
                getString(R.string.change_bg_exit_tip2)
            )
        }
        binding.topBar.btnOption.onSingleClick{
            ActionRunner.onOptionClick()
            // The options button opens ChangeBgSaveDialog with an empty dismiss callback.
            val change_bg_exit_dialog = ChangeBgSaveDialog.newInstance(StringDecoder.decode(byteArrayOf(), 10))
            change_bg_exit_dialog.showDialog(
                supportFragmentManager,
                StringCodec.decode(byteArrayOf(), 204)
            ).setDismissCallback { }
        }
        /**
         * 点击保存按钮
         */
        binding.topBar.btnSave.onSingleClick{
            ActionRunner.onSaveClick()
            ActionRunner.onSaveStart()
            // Saving runs only through runGuarded, inside a coroutine from uiScope. The bitmap is
            // stored in resultBitmap before the album write, whatever the write's outcome.
            runGuarded(StringCodec.decode(byteArrayOf(), 127)) {
                uiScope().launch {
                    val bitmap = stickerView.createBitmap()
                    bgViewModel.resultBitmap.OOO0000(bitmap)
                    // On a successful write the edit layouts are hidden and the result layout is
                    // shown. Content is then loaded into adContainer and stickers are locked. A
                    // failed write only shows a toast and leaves the editor as it was.
                    if (BitmapUtils.saveToAlbum(this@ChangeBgEditActivity, bitmap)) {
                        binding.editTopLayout.visibility = View.INVISIBLE
                        binding.editBottomLayout.visibility = View.INVISIBLE
                        binding.resultLayout.visibility = View.VISIBLE
                        ContentLoader.load(
                            binding.saveLayout.adContainer,
                            StringDecoder.decode(byteArrayOf(), 161),
                            LoadOptions(true),
                            this@ChangeBgEditActivity
                        )
                        stickerView.setLocked(true)
                        Toast.makeText(
                            BaseApp.appContext(),
                            StringDecoder.decode(byteArrayOf(), 230),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            BaseApp.appContext(),
                            StringCodec.decode(byteArrayOf(), 188),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        /**
         * 保存结果界面：返回编辑
         */
        binding.saveLayout.btnContinueEdit.onSingleClick{
            // Reverses the successful-save view switch: the edit layouts reappear, the result
            // layout hides and stickers unlock.
            ActionRunner.onContinueEditClick()
            binding.editTopLayout.visibility = View.VISIBLE
            binding.editBottomLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.INVISIBLE
            stickerView.setLocked(false)
        }
        /**
         * 保存结果界面：按渠道弹出退出弹窗或跳转页面
         */
        binding.saveLayout.btnNext.onSingleClick{
            LogHelper.logger().d(StringCodec.decode(byteArrayOf(), 175) + AppConfig.channel())
            // When the channel matches the decoded value, an exit dialog opens in place; otherwise
            // the router navigates by path.
            if(AppConfig.channel() == StringCodec.decode(byteArrayOf(), 221)){
                ActionRunner.onNextClick()
                ChangeBgExitDialog.newInstance()
                    .showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 58))
            }else{
                PageRouter.navigate(StringCodec.decode(byteArrayOf(), 251))
            }
        }
    }

    private fun runGuarded(key: String, block: () -> Unit) {
        // block runs only from ActionGuard's callback, so whether and when the save work happens
        // is decided by ActionGuard.execute.
        ActionGuard.execute(key, supportFragmentManager, callback = { block() })
    }

    private fun dismissLoading() {
        loadingDialog.dismiss()
    }

    private fun showLoadingDialog() {
        loadingDialog.showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 128))
    }

    /**
     * 注册监听,管理背景列表
     */
    private fun observeBgList() {
        // On each bgData value, updateData is called and the adapter is fed only a non-empty list.
        // tabRanges is rebuilt every time, so an empty list leaves an empty map.
        fileViewModel.loadBackgrounds()
        fileViewModel.bgData.observe(this, Observer {
            fileViewModel.updateData(it)
            if (it.items.isNotEmpty()) {
                Log.d(StringDecoder.decode(byteArrayOf(), 207),
                    StringDecoder.decode(byteArrayOf(), 152) + it.items[0] + " ")
                thumbAdapter.oOoooOO0(it.items)
            }
            tabRanges = buildTabRanges(it)
        })
        fileViewModel.tabNames.observe(this, Observer {
            setupTabs(it)
        })

    }


    /**
     * groupBy keeps groups in order of first appearance, and each group's index becomes its tab
     * key. For example, types A, A, B, A, C give A(3), B(1), C(1), which becomes {0:[0,3],
     * 1:[3,4], 2:[4,5]}. Spans are counted from group sizes, so they match list positions only
     * when items of one type sit together.
     */
    private fun buildTabRanges(data: BgListData): HashMap<Int, MutableList<Int>> {
        val ranges: HashMap<Int, MutableList<Int>> = hashMapOf()
        val sorted = data.items
            .groupBy { it.type }
        var rangeStart = 0

        sorted.entries.forEachIndexed { index, entry ->
            val rangeEnd = rangeStart + entry.value.size
            ranges[index] = mutableListOf(rangeStart, rangeEnd)
            rangeStart += entry.value.size
        }
        return ranges
    }

    private fun setupTabs(list: List<String>) {
        // One tab is created and added for each name, in list order, so tab order follows the
        // tabNames list.
        list.forEach { tabName ->
            val tab = binding.content.tabLayout.newTab()
            tab.oO00oO00(tabName)
            tab.let {
                binding.content.tabLayout.oO00OO0O(it)
            }
        }
        // Of the three callbacks in this listener, only o0oOOOoo has a body; the other two are
        // empty.
        binding.content.tabLayout.oo0o0oOO(object : TabLayout.oo0o0oOO {
            override fun o0oOOOoo(p0: TabLayout.Tab?) {
                ActionRunner.onTabClick()
                p0?.let {
                    EventTracker.onEvent(
                        StringCodec.decode(byteArrayOf(), 132),
                        mapOf(StringCodec.decode(byteArrayOf(), 161) to it.oo0O00OO().toString())
                    )
                }
                // Clearing userTouched keeps onScrolled from moving the tab indicator while the
                // list scrolls to this tab's items.
                userTouched = false
                // p0 is asserted non-null here with !!.
                val scrollToTab = p0?.o0ooo()!!
                LogHelper.logger()
                    .d("")
                // The value from o0ooo is matched against the tab keys in tabRanges, and the list
                // jumps to the start of the matching span. Without a match, nothing scrolls.
                tabRanges.filter {
                    it.key == scrollToTab
                }.forEach { (_, range) ->
                    LogHelper.logger()
                        .d(StringCodec.decode(byteArrayOf(), 213) + range[0])
                    binding.content.bgList.scrollToPosition(range[0])
                }
            }

            override fun o000000O(p0: TabLayout.Tab?) {
            }

            override fun ooOOooo(p0: TabLayout.Tab?) {
            }

        })
    }
}
