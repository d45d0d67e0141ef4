/*
 * Shows one gallery's wallpapers in a two-column staggered grid and opens a routed detail screen
 * when a preview is tapped. initViews reads the path argument, calls loadGallery to connect the
 * LiveData, registers item binders on the adapter, and then sets up the RecyclerView. Data moves
 * from the activity-scoped WallpaperViewModel's gridItems into the fragment-scoped
 * WallpaperGridViewModel through loadGrid, and the resulting gridRows are submitted to the
 * adapter. The click handler reads the same gridRows again so it can pass the whole list and the
 * tapped position to the next screen.
 */
package app.gallery.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.actions.runner.ActionRunner
import app.databinding.internal.layout.ListenerBroadcaster
import app.gallery.model.MediaMetadata2 as MediaMetadata
import app.gallery.ui.adapter.WallpaperPreviewAdapter
import app.image.ResourceLoader
import app.image.loader.ImageLoader
import app.util.storage.NetworkUtils
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.rx.recycler.DiffListAdapter
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.ui.databinding.WallpaperTabBinding
import app.ui.overlay.SpacingItemDecoration
import app.wallpaper.viewmodel.WallpaperGridViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter

class ImageListFragment : ViewBindingFragment<WallpaperTabBinding>() {


    companion object {
        /**
         * The first parameter becomes the Bundle key and the second becomes its value, so the
         * fragment holds exactly one string argument.
         */
        fun newInstance(path: String, category: String): ImageListFragment {
            val fragment = ImageListFragment()
            val args = Bundle()
            args.putString(path, category)
            fragment.arguments = args
            return fragment
        }
    }

    // 内部持有 Adapter
    val adapter = DiffListAdapter()

    // ViewModel 通过 by lazy
    private val viewModel: WallpaperGridViewModel by lazy {
        // The model is scoped to this fragment, so each fragment instance gets its own
        // WallpaperGridViewModel and gridRows, built through the no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperGridViewModel::class.java)
    }

    /**
     * The model is scoped to the host activity, so every fragment in that activity shares one
     * instance and the same gridItems LiveData.
     */
    private val activityViewModel: WallpaperViewModel by lazy {
        // 关键点： 必须用 requireActivity() 获取 Provider
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }


    /**
     * The argument is read with !!, so a fragment without that string argument throws here before
     * anything is registered.
     */
    override fun initViews() {
        // 获取路径参数
        val path: String = arguments?.getString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 82))!!

        // 加载图集
        loadGallery(path)

        // 注册 Adapter
        // --- 预览图 Adapter 的注册部分 ---
        val wallpaperPreviewAdapter = WallpaperPreviewAdapter(object : WallpaperPreviewAdapter.OnItemClickListener {
            // 实现点击回调，参数为点击的 View、位置和 url
            override fun onItemClick(view: View, position: Int, url: String) {
                //不在当前fragment则退出相关
                if(!isAdded){
                    // This check runs first because requireContext in the next check throws when
                    // the fragment is detached.
                    return;
                }
                //校验有网络是继续
                if(isAdded && !NetworkUtils.isNetworkAvailable(
                        requireContext())){
                    // The toast uses the context from AppContextHolder rather than this fragment's
                    // context.
                    Toast.makeText(
                        AppContextHolder.getContext(),
                        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 45),
                        Toast.LENGTH_SHORT
                    ).show()

                    return;
                }
                //记录本地日志
                ResourceLoader.loadResource().log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 60) + url)
                ActionRunner.runKey27()

                //对接统计数据
                ListenerBroadcaster.broadcastEvent(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 216),
                    mapOf(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 196) to (if (url.isNullOrEmpty()) "" else url))
                )
                // The postcard carries the tapped position and the current gridRows list, and the
                // cast requires that list to be an ArrayList of Parcelable items.
                val postcard =
                    ARouter.getInstance().build(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 159))
                        .withInt(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 32), position)
                        .withParcelableArrayList(
                            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 186),
                            viewModel.gridRows.value as ArrayList<out Parcelable>
                        )
                // navigation() starts the destination that ARouter resolves for the built path.
                postcard.navigation()
            }
        })
        // MediaMetadata rows are drawn by the preview adapter, so its click handler above applies
        // only to those items.
        adapter.register(MediaMetadata::class, wallpaperPreviewAdapter)
        // Size2 rows are bound by ImageItemBinder, which receives this fragment and a string
        // argument.
        adapter.register(
            app.gallery.ui.adapter.Size2::class,
            app.gallery.ui.adapter.ImageItemBinder(this, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 95))
        )
        // 设置 RecyclerView
        binding.recyclerView.apply {
            // The this@ImageListFragment label is needed because, inside apply, a bare adapter
            // would refer to the RecyclerView's own property.
            adapter = this@ImageListFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no item animator, the diffs applied by submitItems update the rows without
            // change animations.
            itemAnimator = null
            // 避免重复添加装饰器
            if (itemDecorationCount == 0) {
                val spacingInDp = 10 // 设置间距大小
                addItemDecoration(SpacingItemDecoration(spacingInDp))
            }
        }
        // 注册滚动监听器：滚动时暂停加载
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dragging and settling both pause image requests, and only the idle state resumes
            // them, so rows that are flung past do not start loading.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 参数 newState 有三个状态：
                // RecyclerView.SCROLL_STATE_IDLE (0): 停止滚动 (会调用 resumeRequests)
                // RecyclerView.SCROLL_STATE_DRAGGING (1): 正在拖动
                // RecyclerView.SCROLL_STATE_SETTLING (2): 惯性滑翔中 (deceleration)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.with(this@ImageListFragment).resumeRequests()
                    ResourceLoader.loadResource().log( oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 53))
                } else {
                    ImageLoader.with(this@ImageListFragment).pauseRequests()
                    ResourceLoader.loadResource().log( oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 92))
                }
            }
        })


    }

    /**
     * 加载图集数据
     *
     * @param path 图集路径
     */
    fun loadGallery(path: String) {
        // The path is logged, and then two observers are attached, both tied to this fragment's
        // lifecycle.
        ResourceLoader.loadResource().log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 133) + path)
        // Every emission of the shared gridItems reruns loadGrid with this fragment's path, so the
        // grid rebuilds whenever the activity's data changes.
        activityViewModel.gridItems.observe(this, Observer { wallpaper ->
            viewModel.loadGrid(wallpaper,path)
        })
        // 监听列表数据源
        viewModel.gridRows.observe(this, Observer { rows ->
            adapter.submitItems(rows)
        })
    }

    /**
     * The base class receives the fragment-scoped model, not the activity-scoped one.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperTabBinding {
        return WallpaperTabBinding.inflate(inflater, container, false)
    }
}
