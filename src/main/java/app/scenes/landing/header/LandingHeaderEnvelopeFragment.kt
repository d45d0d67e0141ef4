/*
 * Shows a landing header as a vertical list of RankedEntry rows. The rows are taken from the scene
 * item only when that item is a RedPacketFunction. initData stores that list reference in a field.
 * loadData then sorts a copy and gives it to an adapter built by EnvelopeAdapterProvider. If there
 * is no usable list, the adapter keeps its default items.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.redpacket.function.RedPacketFunction
import app.ui.databinding3.AbstractRvListBinding as RecyclerBinding
import app.feed.model2.RankedEntry
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderEnvelopeFragment : VmFragment<RecyclerBinding, ScenesViewModel>() {
    /**
     * This stays null unless the scene item is a RedPacketFunction.
     */
    private var items: List<RankedEntry>? = null
    
    override fun initData() {
        val sceneItem = viewModel.requireSceneItem()
        if (sceneItem is RedPacketFunction) {
            items = sceneItem.items
        }
    }
    
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_envelope
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun loadData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The delegate is read on the very next line, so each loadData call still builds a fresh
        // adapter.
        val mAdapter by lazy(EnvelopeAdapterProvider)
        binding.recyclerView.adapter = mAdapter
        if (items.isNullOrEmpty().not()) {
            // Sorting a mutable copy leaves the scene item's list untouched, and sort() relies on
            // RankedEntry's natural ordering.
            val timeArray = items!!.toMutableList()
            timeArray.sort()
            mAdapter.items = timeArray
        }
        mAdapter.notifyDataSetChanged()
    }
}
