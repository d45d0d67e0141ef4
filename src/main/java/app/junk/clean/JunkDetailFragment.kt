/*
 * Shows junk entries as parent and child rows with a clean button, all driven by a JunkCleaner
 * view model. initData reads a MediaItem list from MemoryCache under a decoded key and hands it to
 * loadGroups. observeData draws the items LiveData through one HomeTabAdapter, which sends
 * TaskState rows to JunkParentAdapter and SessionState rows to JunkDetailAdapter, and writes
 * totalSize into the button text. Row clicks call the view model's toggle methods, and the button
 * calls cleanJunk.
 */
package app.junk.clean

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.helper.MemoryCache
import app.base.util.SizeTextFormatter
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.cleanup.ui.adapter.JunkDetailAdapter
import app.cleanup.ui.adapter.JunkParentAdapter
import app.common.adapter.HomeTabAdapter
import app.core.strings.StringDecoder
import app.core.strings.StringDecoder1
import app.feed.model2.SessionState
import app.feed.model2.TaskState
import app.model5.MediaItem
import app.navigation.setDebouncedClickAction
import app.ui.base.ItemClickAdapter
import app.ui.base2.VmFragment
import app.ui.databinding3.ButtonRecyclerBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : VmFragment<ButtonRecyclerBinding, JunkCleaner>() {
    
    /**
     * The adapter is built on first access, as in showItems, so its click listeners, which capture
     * viewModel, are created after the view model exists.
     */
    private val adapterLazy = lazy { createAdapter() }
    
    val adapter: HomeTabAdapter by adapterLazy
    
    override fun getBindingLayoutId() = LayoutIds.cleanup_fragment_junk_detail
    
    /**
     * ViewModelProvider scoped to this fragment returns any JunkCleaner it already stores, so the
     * new factory is used only when none exists yet.
     */
    override fun createViewModel(): JunkCleaner {
        val factory = JunkDetailFactory()
        return ViewModelProvider(this, factory).get(JunkCleaner::class.java)
    }
    
    override fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The clean call uses requireContext, so it must only fire while the fragment is attached.
        binding.button.setDebouncedClickAction {
            viewModel.cleanJunk(requireContext())
        }
    }
    
    override fun initData() {
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 67))
        // The safe cast gives null when the cache has no entry or holds another type, and
        // loadGroups receives that null unchanged.
        val groups = MemoryCache.getInstance().get(StringDecoder.decode(byteArrayOf(), 140)) as? MutableList<MediaItem>
        viewModel.loadGroups(groups)
    }
    
    override fun observeData() {
        super.observeData()
        viewModel.items.observe(viewLifecycleOwner, Observer { items ->
            showItems(items)
        })
        // Each size update rebuilds the button text from a decoded prefix followed by the
        // formatted total size.
        viewModel.totalSize.observe(viewLifecycleOwner, Observer { size ->
            binding.button.text =  StringDecoder1.decode(byteArrayOf(), 116) +SizeTextFormatter.format(size)
        })
    }
    
    /**
     * The adapter is attached on the first emission only; after that, every update replaces the
     * whole list and redraws it with notifyDataSetChanged.
     */
    fun showItems(items: List<Any>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    private fun createAdapter(): HomeTabAdapter {
        return HomeTabAdapter().also { adapter ->
            val parentAdapter = JunkParentAdapter().apply {
                setItemClickListener(object : ItemClickAdapter.OnItemClickListener<TaskState> {
                    override fun onItemClick(view: View, position: Int, item: TaskState) {
                        // A click on a parent row's check icon toggles the group; a click anywhere
                        // else on the row goes to toggleGroupSelection.
                        if (view.id == ViewIds.item_check_iv) {
                            viewModel.toggleGroup(item)
                        } else {
                            viewModel.toggleGroupSelection(item)
                        }
                    }
                })
            }
            
            val detailAdapter = JunkDetailAdapter().apply {
                setItemClickListener(object : ItemClickAdapter.OnItemClickListener<SessionState> {
                    override fun onItemClick(view: View, position: Int, item: SessionState) {
                        viewModel.toggleChild(item)
                    }
                })
            }
            
            // The shared adapter picks a row adapter by each item's class, so only TaskState and
            // SessionState items have a row adapter registered here.
            adapter.register(TaskState::class.java, parentAdapter)
            adapter.register(SessionState::class, detailAdapter)
        }
    }
    
    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }
}
