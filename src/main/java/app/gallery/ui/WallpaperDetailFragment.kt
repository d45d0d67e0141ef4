/*
 * Shows wallpapers and ad items as full-screen vertical pages, starting at a position given in the
 * fragment arguments, previews the page in view, and lets the user unlock and then apply a
 * wallpaper. onInitialize reads the arguments into currentPosition and wallpaperList, registers
 * the item binders, builds the pager and wires the main button; initViews adds the back, more-menu
 * and one-time guide handling. The pager callbacks keep currentPosition on the visible page, and
 * both type checks read the item at that index, so it must stay in step with what is shown.
 * Unlocking shows a dialog and a reward ad and starts a download; for video wallpapers the
 * download's completion flag gates handing off to the system live-wallpaper picker.
 */
package app.gallery.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.ad.AdSwitch
import app.base.adapter.MultiItemAdapter
import app.lifecycle.queue.AppContextHolder
import app.base.util.ScreenUtils
import app.common.StoragePaths
import app.common.binder.AdItem
import app.common.binder.AdItemBinder
import app.common.binder.WallpaperItemBinder
import app.common.dialog.UnlockDialog
import app.common.dialog.WallpaperSetDialog
import app.common.model.Wallpaper
import app.common.stat.EventTracker
import app.common.util.DownloadHelper
import app.common.util.Logger
import app.common.widget.TipsWindow
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.core.dialog.DialogLauncher
import app.core.util.dp2px
import app.gallery.R
import app.gallery.databinding.FragmentWallpaperDetailBinding
import app.gallery.dialog.SetWallpaperDialog
import app.gallery.ui.widget.OnViewPagerListener
import app.gallery.ui.widget.SetWallpaperPopupWindow
import app.gallery.ui.widget.ViewPagerLayoutManager
import app.gallery.viewmodel.WallpaperViewModel
import app.live.service.LiveWallpaperService
import app.player.PlayStatus
import app.player.VideoPlayer
import app.ui.ad.RewardAdHelper
import app.ui.ext.setOnSingleClickListener

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : ViewBindingFragment<FragmentWallpaperDetailBinding>() {

    /**
     * A new popup is created on each tap of the more button, replacing any earlier reference.
     */
    private var popupWindow: SetWallpaperPopupWindow? = null

    /**
     * 用于管理滑动
     */
    private var detailHelper: ViewPagerLayoutManager? = null

    /**
     * Flipped by each tap on a wallpaper item: true shows the top group and hides the preview
     * button, false does the reverse.
     */
    private var isPanelVisible = false

    // 动态壁纸视频是否已下载完成
    private var isWallpaperPending = false

    /**
     * One adapter holds both Wallpaper and AdItem entries and dispatches each item to the binder
     * registered for its class.
     */
    private val itemAdapter: MultiItemAdapter = MultiItemAdapter()

    /**
     * Scoped to the activity, so the bitmap posted by downImageFile reaches anything else that
     * gets WallpaperViewModel from the same activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    private val dialogLauncher by lazy { DialogLauncher(this) }

    /**
     * Lazy, so the context is first required at the first play or stop call, after the fragment is
     * attached.
     */
    private val videoPlayer by lazy { VideoPlayer(requireContext(), this) }

    /**
     * The default MMKV instance; here it only stores the one-time guide flag.
     */
    private val kvStore: MMKV = MMKV.defaultMMKV()

    /**
     * Index into wallpaperList of the page in view. It stays -1 when there are no arguments, and
     * the first list access in onInitialize then throws.
     */
    private var currentPosition: Int = -1

    /**
     * Mixed Wallpaper and AdItem objects. It is replaced by the argument list, so it stays empty
     * when no arguments are given.
     */
    private var wallpaperList: List<Any> = ArrayList()

    override fun obtainViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWallpaperDetailBinding =
        FragmentWallpaperDetailBinding.inflate(inflater, container, false)

    /**
     * Must run before any paging callback, because the callbacks and type checks index
     * wallpaperList with currentPosition.
     */
    override fun onInitialize() {
        super.onInitialize()

        arguments?.let {
            // The list is forced non-null, so arguments without it throw here.
            currentPosition = it.getInt(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 70))
            wallpaperList = it.getParcelableArrayList<Parcelable>(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 96))!!
        }

        Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 229) + wallpaperList.size)
        Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 9) + currentPosition)

        // Assumes the starting item is a Wallpaper; an AdItem at that index fails the cast.
        binding.tvTitle.text = (wallpaperList[currentPosition] as Wallpaper).title

        // A tap on any wallpaper page toggles between the top controls and the preview button.
        val wallpaperBinder = WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                isPanelVisible = !isPanelVisible
                if (isPanelVisible) {
                    binding.groupTop.visibility = View.VISIBLE
                    binding.btnPreview.visibility = View.GONE
                } else {
                    binding.groupTop.visibility = View.GONE
                    binding.btnPreview.visibility = View.VISIBLE
                }
            }
        })
        itemAdapter.register(Wallpaper::class, wallpaperBinder)
        itemAdapter.register(
            AdItem::class,
            AdItemBinder(this, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 145))
        )
        // Adapter positions come from wallpaperList, and the pager callbacks use those positions
        // as indices into the same list.
        itemAdapter.setItems(wallpaperList)
        initRecyclerView()
        updateButtonText()

        // The single-click guard stops double taps. A label equal to one fixed string routes to
        // applying; any other label routes to the unlock flow.
        binding.btnPreview.setOnSingleClickListener {
            if (binding.btnPreview.defaultContent == oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 152)) {
                handleBtnTextIsUse()
            } else {
                unlockWallpaper()
            }
        }
    }

    /**
     * Runs on the IO dispatcher, so it uses postValue. currentPosition is read when the coroutine
     * runs, so a page change before that point downloads the new page's image.
     */
    private fun downImageFile() {
        viewScope().launch(Dispatchers.IO) {
            val bitmap = DownloadHelper.downloadBitmap((wallpaperList[currentPosition] as Wallpaper).url)
            viewModel.wallpaperBitmap.postValue(bitmap)
        }
    }

    /**
     * Records the click and shows the unlock dialog. The download below starts right after the
     * dialog is shown, whatever result the dialog later returns.
     */
    private fun unlockWallpaper() {
        EventTracker.onUnlockClick()
        dialogLauncher.show(
            UnlockDialog(),
            childFragmentManager,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 41)
        ) { result ->
            if (result == -1) {
                // Only a result of -1 leads to the reward ad; any other result leaves the item
                // locked.
                showRewardVideo(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 8)) {
                    EventTracker.onUnlockSuccess()
                    // After the reward, the label and play icon change and the item at
                    // currentPosition is flagged unlocked, so onPageSelected shows the unlocked
                    // label when the user returns to it.
                    binding.btnPreview.setContent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 154))
                    binding.btnPreview.setPlayImgVisible(false)
                    (wallpaperList[currentPosition] as Wallpaper).isUnlocked = true
                }
            }
        }
        // The type is judged from the item at currentPosition; ad items match neither branch, so
        // nothing is downloaded for them.
        if (isImageWallpaper()) {
            downImageFile()
        } else if (isVideoWallpaper()) {
            val saveDir = StoragePaths.videoDir()
            Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 194) + saveDir)
            // The first callback argument is ignored. isWallpaperPending takes the finished value,
            // so a later report of false clears it. The flag is not tied to a page and stays true
            // after moving to another video.
            DownloadHelper.downloadFile((wallpaperList[currentPosition] as Wallpaper).url, saveDir) { _: Int, finished: Boolean ->
                isWallpaperPending = finished
            }
        }
    }

    /**
     * Reads an int under a fixed key, where an absent key gives 0. When it is 0, writes 1 and
     * shows the tips window.
     */
    private fun showGuideOnce() {
        if (kvStore.decodeInt(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 197), 0) == 0) {
            kvStore.encode(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 68), 1)
            TipsWindow(requireContext()).show(requireActivity())
        }
    }

    /**
     * Called alongside onInitialize; it only attaches listeners and the guide, and reads no list
     * state.
     */
    override fun initViews() {
        binding.ivBack.setOnClickListener {
            EventTracker.onBackClick()
            EventTracker.onDetailExit()
            // Back finishes the whole host activity instead of popping this fragment.
            requireActivity().finish()
        }
        binding.ivMore.setOnSingleClickListener {
            Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 124))
            // Drops the popup 150dp to the left of the more button and dims the activity window to
            // 0.7 alpha while it is shown.
            popupWindow = SetWallpaperPopupWindow(requireActivity())
            popupWindow?.apply {
                showAsDropDown(binding.ivMore, dp2px(-150), 0)
                val lp = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
            }
        }
        showGuideOnce()
    }

    /**
     * Returns true only when the active wallpaper's service class equals LiveWallpaperService's
     * qualified name. A null context, a null manager, no active live wallpaper (wallpaperInfo is
     * null) or an empty class name all return false.
     */
    private fun isLiveWallpaperRunning(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val manager = WallpaperManager.getInstance(context)
        if (manager != null) {
            val wallpaperInfo = manager.wallpaperInfo
            if (wallpaperInfo != null) {
                val className = wallpaperInfo.component.className
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 59) + className)
                Logger.get().d(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 239) +
                        LiveWallpaperService::class.simpleName
                )
                Logger.get().d(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 104) +
                        LiveWallpaperService::class.qualifiedName
                )
                // An empty class name skips the comparison and falls through to false.
                if (className.isNotEmpty()) {
                    return className == LiveWallpaperService::class.qualifiedName
                }
            }
        }
        return false
    }

    /**
     * The single entry point used by the paging callbacks; it delegates straight to showPreview.
     */
    private fun startPreview(position: Int) {
        showPreview(position)
    }

    /**
     * The URL comes from position, but the image or video branch is chosen from currentPosition,
     * so callers set currentPosition to position first. Returns early when the page view is not
     * laid out yet, which is why onInitComplete waits for a layout pass.
     */
    private fun showPreview(position: Int) {
        Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 99) + position)
        if (detailHelper!!.findViewByPosition(position) == null) {
            Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 228))
            return
        }
        val view = detailHelper!!.findViewByPosition(position)
        if (view != null) {
            val container = view.findViewById<ViewGroup>(R.id.rl_container)
            Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 74))
            val coverImage = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
            val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
            if (isImageWallpaper()) {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 219))
                coverImage.visibility = View.VISIBLE
                videoPlayer.stop()
                // Loads the image at screen width and height and stops any video playing from an
                // earlier page.
                Glide.with(coverImage)
                    .load((wallpaperList[position] as Wallpaper).url)
                    .override(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
                    .into(coverImage)
            } else if (isVideoWallpaper()) {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 119))
                // Each play call registers a new observer on the returned state, with the fragment
                // as lifecycle owner.
                videoPlayer.play(mediaContainer, (wallpaperList[position] as Wallpaper).url) { stateData ->
                    stateData.observe(this, Observer { state ->
                        when (state.status) {
                            PlayStatus.LOADING -> {
                                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 35))
                                // The cover stays visible while the video buffers, so the page is
                                // not blank.
                                coverImage.visibility = View.VISIBLE
                            }
                            PlayStatus.PLAYING -> {
                                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 211))
                                // The type is checked again when the state arrives, using
                                // currentPosition at that moment. The cover hides only if the
                                // current item is still a video.
                                if (isVideoWallpaper()) {
                                    coverImage.visibility = View.GONE
                                } else if (isImageWallpaper()) {
                                    coverImage.visibility = View.VISIBLE
                                }
                            }
                            PlayStatus.ERROR -> {
                                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 228))
                            }
                            PlayStatus.COMPLETED -> {
                                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 171))
                            }
                            else -> {
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns false for AdItem entries; for a Wallpaper, compares its type with a fixed string.
     */
    private fun isImageWallpaper(): Boolean {
        if (wallpaperList[currentPosition] is Wallpaper) {
            return (wallpaperList[currentPosition] as Wallpaper).type ==
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 41)
        }
        return false
    }

    /**
     * Same check as isImageWallpaper against a different fixed type string; both can be false for
     * an unmatched type.
     */
    private fun isVideoWallpaper(): Boolean {
        if (wallpaperList[currentPosition] is Wallpaper) {
            return (wallpaperList[currentPosition] as Wallpaper).type ==
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 4)
        }
        return false
    }

    /**
     * The adapter and layout manager are set on the RecyclerView before the listener, and
     * orientation 1 makes paging vertical.
     */
    private fun initRecyclerView() {
        detailHelper = ViewPagerLayoutManager(activity)
        binding.rvWallpaper.apply {
            adapter = itemAdapter
            layoutManager = detailHelper
        }
        // 1: 垂直方向
        detailHelper!!.orientation = 1
        detailHelper!!.setOnViewPagerListener(object : OnViewPagerListener {
            // Stores the new index first, because startPreview and the type checks read
            // currentPosition. Wallpaper pages refresh the title and the label; unlocked items
            // keep the unlocked label.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 50) + position)
                currentPosition = position
                if (wallpaperList[position] is Wallpaper) {
                    binding.btnPreview.visibility = View.VISIBLE
                    startPreview(position)
                    binding.tvTitle.text = (wallpaperList[position] as Wallpaper).title
                    if ((wallpaperList[position] as Wallpaper).isUnlocked) {
                        binding.btnPreview.setContent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 126))
                        binding.btnPreview.setPlayImgVisible(false)
                    } else {
                        updateButtonText()
                    }
                } else {
                    // Ad pages hide the button with INVISIBLE, which keeps its layout space, and
                    // stop the video.
                    binding.btnPreview.visibility = View.INVISIBLE
                    videoPlayer.stop()
                }
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 91) + position)
            }

            // If the starting item is a Wallpaper, waits for the next global layout, scrolls to
            // the start index and previews it. The listener then removes itself so it runs only
            // once. For an ad at the start, nothing is done.
            override fun onInitComplete() {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 201))
                if (wallpaperList[currentPosition] is Wallpaper) {
                    binding.rvWallpaper.viewTreeObserver
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.rvWallpaper.scrollToPosition(currentPosition)
                                Logger.get().d(
                                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 0) +
                                        currentPosition
                                )
                                startPreview(currentPosition)
                                binding.rvWallpaper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                }
            }
        })
    }

    /**
     * Picks one of two labels depending on whether ads are switched on; the play icon is shown in
     * both cases.
     */
    private fun updateButtonText() {
        if (AdSwitch.isOpen()) {
            binding.btnPreview.setContent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 252))
            binding.btnPreview.setPlayImgVisible(true)
        } else {
            binding.btnPreview.setContent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 216))
            binding.btnPreview.setPlayImgVisible(true)
        }
    }

    /**
     * The reward callback fires only when the ad helper grants the reward; the key selects the ad
     * slot.
     */
    private fun showRewardVideo(adKey: String, onReward: () -> Unit) {
        RewardAdHelper.show(adKey, childFragmentManager, onReward = onReward)
    }

    /**
     * Images open the set-wallpaper dialog right away. Videos need the downloaded file first, and
     * then hand off to the live-wallpaper picker.
     */
    private fun handleBtnTextIsUse() {
        EventTracker.onApplyClick()
        EventTracker.onUseClick()
        if (isImageWallpaper()) {
            SetWallpaperDialog.newInstance().showDialog(
                parentFragmentManager,
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 197)
            )
        } else if (isVideoWallpaper()) {
            // Applying is allowed only after a download has reported finished; otherwise a toast
            // is shown instead.
            if (isWallpaperPending) {
                Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 127))
                // If this app's live wallpaper service is already active, a toast is shown and the
                // picker is not opened.
                if (isLiveWallpaperRunning(requireContext())) {
                    Toast.makeText(
                        AppContextHolder.get(),
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 45),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 241))
                    // The intent's action is a fixed string, and its extra carries this app's
                    // LiveWallpaperService component.
                    val intent = Intent()
                    intent.action = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 162)
                    intent.putExtra(
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 88),
                        ComponentName(requireContext(), LiveWallpaperService::class.java)
                    )
                    // The listener is registered before startActivity, so it is already in place
                    // when the service reports the wallpaper set.
                    LiveWallpaperService.setOnSetListener(object : LiveWallpaperService.OnSetListener {
                        override fun onSet() {
                            Logger.get().d(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 29))
                            EventTracker.onLiveWallpaperSet()
                            viewScope().launch {
                                // Waits 500 ms before showing the confirmation dialog through the
                                // parent fragment manager.
                                delay(500L)
                                dialogLauncher.show(
                                    WallpaperSetDialog(),
                                    parentFragmentManager,
                                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 196)
                                ) { }
                            }
                        }
                    })
                    startActivity(intent)
                }
            } else {
                // Reached when isWallpaperPending is false, either because the download has not
                // finished or because it never started.
                Toast.makeText(
                    AppContextHolder.get(),
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 140),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
