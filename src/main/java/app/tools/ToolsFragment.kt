/*
 * Shows a two-column grid of DeviceItem entries taken from ToolsViewModel's LiveData. A single
 * lazily built HomeTabAdapter is reused for the grid, with CleanupToolsAdapter registered to
 * render each DeviceItem. Each click goes to the ViewModel twice: first handleToolClick, then
 * toggleMenuItem, which receives the outer adapter and the position. The ViewModel is scoped to
 * the activity, so its state outlives this fragment's views. The torch controller is initialised
 * in setupViews, and the torch is turned off on stop and when the view is destroyed.
 */
package app.tools

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding4.LayoutIds
import app.camera.TorchController
import app.cleanup.tools.menu.CleanupToolsAdapter
import oo0O00OO.oOOOo0oO.ooOOooo.oo0o0oOO.oO0O000.Logger2
import app.core.strings.StringDecoder
import app.core.strings.StringDecoder2
import app.kv.repo.KvStore
import app.common.adapter.HomeTabAdapter
import app.ui.base.ItemClickAdapter
import app.ui.base2.VmFragment
import app.ui.databinding3.NetworkCheckContentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import wifi.device.model.DeviceItem
import wifi.device.model.ItemList

/**
 * 工具列表页面。
 *
 * 列表项来自 [ToolsViewModel]，每个条目由 [CleanupToolsAdapter] 渲染，
 * 点击后交给 ViewModel.handleToolClick 处理。
 */
@Route(path = "/drarerio/fragment/tools")
class ToolsFragment : VmFragment<NetworkCheckContentBinding, ToolsViewModel>() {

    /**
     * The adapter is built on the first getAdapter call and kept for the fragment's lifetime. The
     * same instance is therefore reattached after each view recreation.
     */
    private val modelLazy: HomeTabAdapter by lazy {
        // The homeTab label lets the click listener hand the outer HomeTabAdapter to
        // toggleMenuItem, rather than the inner CleanupToolsAdapter.
        HomeTabAdapter().apply homeTab@{
            val adapter = CleanupToolsAdapter().apply {
                setItemClickListener(object : ItemClickAdapter.OnItemClickListener<DeviceItem> {
                    override fun onItemClick(view: View, position: Int, item: DeviceItem) {
                        // 交由 ViewModel 处理点击事件
                        viewModel.handleToolClick(requireContext(), item)
                        viewModel.toggleMenuItem(this@homeTab, position, item)
                    }
                })
            }
            // Only DeviceItem has a binder registered here, so the list is expected to hold
            // DeviceItem entries alone.
            register(DeviceItem::class.java, adapter)
        }
    }

    override fun initData() {
        Logger2.info(StringDecoder2.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 36) + this)
    }

    override fun observeData() {
        super.observeData()
        Logger2.info(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 4) + this)
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and added
        // again for the next one. Each emission replaces the whole list.
        viewModel.toolsLiveData.observe(viewLifecycleOwner, Observer { refreshItems(it) })
    }
    fun refreshItems(itemList: ItemList){
        // The adapter is attached on the first emission rather than in setupViews. A recreated
        // view has a fresh RecyclerView with no adapter, so it is attached again here.
        if (binding.contentList.adapter == null) {
            binding.contentList.adapter = getAdapter()
        }
        var dataList: MutableList<DeviceItem> = mutableListOf()
        // If getItems() returns null, dataList stays empty and the grid is cleared.
        itemList.getItems()?.let { dataList.addAll(it) }
        getAdapter().setItems(dataList)
        // This is a full refresh with no diffing, so every visible cell rebinds.
        getAdapter().notifyDataSetChanged()
    }
    override fun getBindingLayoutId(): Int {
        return LayoutIds.drarerio_fragment_tools
    }

    override fun createViewModel(): ToolsViewModel {
        // Because the ViewModel is scoped to the activity, it and its LiveData survive view
        // recreation. It is shared with any fragment that requests ToolsViewModel from the same
        // activity.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOffTorch()
        getAdapter().notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The torch is switched off whenever the fragment stops, so it does not stay lit while the
        // fragment is not visible.
        TorchController.turnOffTorch()
        getAdapter().notifyDataSetChanged()
    }

    override fun setupViews() {
        // This stored flag is reset to false every time the views are set up.
        KvStore.putBoolean(StringDecoder.decode(byteArrayOf(), 243), false)
        Logger2.info(StringDecoder2.decode(byteArrayOf(), 199), StringDecoder2.decode(byteArrayOf(), 12) + this)
        // The camera manager is initialised first, and the availability flag is then forced to
        // false.
        TorchController.initCameraManager()
        TorchController.torchAvailable = false
        binding.stateModel.rootLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(byteArrayOf(), 191)))
        binding.stateModel.headerToolbar.also {
            it.title = StringDecoder2.decode(byteArrayOf(), 120)
            it.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        // 两列网格
        binding.contentList.layoutManager = GridLayoutManager(context, 2)
    }

    fun getAdapter(): HomeTabAdapter {
        return modelLazy
    }

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 234)
        }
    }
}
