/*
 * Shows a two-column grid of tool items taken from a view model shared with the host activity.
 * observeData subscribes to toolsLiveData, and each emission goes through handleItemsUpdate to
 * refreshItems, which attaches the adapter on first use and replaces its items. A click on an item
 * goes to the same view model twice: it first handles the tool, then toggles the item at that
 * position in the adapter. The torch controller is set up in setupViews and switched off in both
 * onStop and onDestroyView, each time followed by a full redraw.
 */
package app.tools

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import oo0O00OO.oOOOo0oO.ooOOooo.oo0o0oOO.oO0O000.Logger2
import app.security.text.codec.strings.StringDecoder
import app.security.text.codec.strings.StringDecoder2
import app.ui.base.ItemClickAdapter
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.ui.databinding3.NetworkCheckContentBinding
import app.cleanup.tools.menu.CleanupToolsAdapter
import wifi.device.model.DeviceItem
import wifi.device.model.ItemList
import app.camera.TorchController
import app.common.adapter.HomeTabAdapter

@Route(path = "/drarerio/fragment/tab_home")
class TabHomeFragment : VmFragment<NetworkCheckContentBinding, ToolsViewModel>() {

    // Built on first use; clicks on a tool item are forwarded to the shared view model.
    private val adapterDelegate = lazy {
        HomeTabAdapter().apply {
            val adapter = CleanupToolsAdapter()
            adapter.setItemClickListener(object : ItemClickAdapter.OnItemClickListener<DeviceItem> {
                override fun onItemClick(view: View, position: Int, item: DeviceItem) {
                    getHomeViewModel(this@TabHomeFragment).handleToolClick(requireContext(), item)
                    // Receives the outer HomeTabAdapter, not the inner CleanupToolsAdapter,
                    // together with the clicked position.
                    getHomeViewModel(this@TabHomeFragment).toggleMenuItem(this@apply, position, item)
                }
            })
            // DeviceItem rows are rendered by the CleanupToolsAdapter whose listener was set just
            // above.
            register(DeviceItem::class.java, adapter)
        }
    }

    val tabAdapter: HomeTabAdapter
        get() = adapterDelegate.value

    override fun getBindingLayoutId() = LayoutIds.drarerio_fragment_tools

    override fun setupViews() {
        Logger2.info(
            StringDecoder2.decode(byteArrayOf(), 168),
            StringDecoder.decode(byteArrayOf(), 117) + this
        )

        val tc = TorchController
        tc.initCameraManager()
        // Set after initCameraManager, so the availability flag starts out false whatever the init
        // call did.
        tc.torchAvailable = false
        binding.stateModel.rootLayout.setBackgroundColor(Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 86)
        ))
        binding.stateModel.headerToolbar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 168))
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // Cleared after the listener is set, so no navigation icon is shown even though a back
            // handler exists.
            navigationIcon = null
        }
        binding.contentList.apply {
            // Two items per row.
            layoutManager = GridLayoutManager(this@TabHomeFragment.context, 2)
        }
    }

    override fun initData() {
        Logger2.info(
            StringDecoder2.decode(byteArrayOf(), 154),
            StringDecoder.decode(byteArrayOf(), 10) + this
        )
    }

    override fun observeData() {
        super.observeData()
        Logger2.info(
            StringDecoder2.decode(byteArrayOf(), 210),
            StringDecoder2.decode(byteArrayOf(), 178) + this
        )
        val vm = viewModel
        vm.toolsLiveData.observe(viewLifecycleOwner, object : Observer<ItemList> {
            override fun onChanged(toolsList: ItemList) {
                handleItemsUpdate(this@TabHomeFragment, toolsList)
            }
        })
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same
        // ToolsViewModel instance.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    /**
     * Static helpers that the anonymous click listener and observer call.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 122)
        }

        @JvmStatic
        fun handleItemsUpdate(fragment: TabHomeFragment, toolsList: ItemList) {
            fragment.refreshItems(toolsList)
        }

        @JvmStatic
        fun getHomeViewModel(fragment: TabHomeFragment): ToolsViewModel {
            return fragment.viewModel
        }
    }

    fun refreshItems(toolsList: ItemList) {
        // The adapter is attached only when the first item list arrives, so before that the list
        // has no adapter.
        if (binding.contentList.adapter == null) {
            binding.contentList.adapter = tabAdapter
        }
        val tabItems = mutableListOf<DeviceItem>()
        // A null item list leaves tabItems empty, which clears the grid; otherwise the items are
        // copied into a new list.
        toolsList.getItems()?.let { tabItems.addAll(it) }
        tabAdapter.setItems(tabItems)
        // Redraws every row rather than only the changed ones.
        tabAdapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // The torch is switched off whenever the fragment stops, and every row is then re-bound.
        TorchController.turnOffTorch()
        tabAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also runs here, so the torch is switched off when the view is destroyed as well as when
        // the fragment stops.
        TorchController.turnOffTorch()
        tabAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }
}
