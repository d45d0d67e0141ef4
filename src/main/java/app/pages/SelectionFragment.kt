/*
 * Shows one recycle bin tab as a three-column grid. onCreateView inflates the layout, registers
 * the item adapter for Page items, and observes the list for this tab's type from the view model
 * shared with the host activity. Each emitted list replaces the adapter's items and shows the
 * empty view only when the list is empty. A click toggles the item in the shared SelectionState
 * and redraws only that cell.
 */
package app.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.data.model2.Page
import app.drarerio.ui.adapter.RecycledAdapter
import app.gallery.viewmodel.RecycledViewModel
import app.job.queue.SelectionState
import app.storage.cache.CacheFactory
import app.ui.binding3.RecycleListBinding
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A tab of the recycle bin (RecycledActivity): the kept pages of the type given to newInstance,
 * read from the activity's RecycledViewModel; a click on an item's check area picks or unpicks it
 * in SelectionState, which the activity's buttons act on.
 */
class SelectionFragment : Fragment() {

    private val listAdapter = MultiTypeAdapter()
    private val recycledAdapter = RecycledAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.drarerio_fragment_recycled, container, false)
        val binding = RecycleListBinding(null, view)
        listAdapter.register(Page::class.java, recycledAdapter)
        recycledAdapter.listener = object : RecycledAdapter.ItemClickListener<Page> {
            override fun onItemClick(view: View, position: Int, item: Page) {
                SelectionState.getInstance().toggleItem(item)
                // Uses the clicked position, so only that cell rebinds to show its new check
                // state.
                listAdapter.notifyItemChanged(position)
            }
        }
        binding.recycleList.layoutManager = GridLayoutManager(context, 3)
        binding.recycleList.adapter = listAdapter
        // Scoped to requireActivity(), so all tabs and the activity share one RecycledViewModel;
        // the factory is used only when the first caller creates it.
        val viewModel = ViewModelProvider(
            requireActivity(),
            RecycledViewModel.ViewModelFactory(CacheFactory.getInstance().createGalleryStore())
        ).get(RecycledViewModel::class.java)
        // A missing type argument becomes an empty string rather than null. Observing with
        // viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.getListFor(requireArguments().getString(KEY_TYPE).orEmpty()).observe(viewLifecycleOwner) { list ->
            listAdapter.items = list
            listAdapter.notifyDataSetChanged()
            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        return view
    }

    companion object {
        private const val KEY_TYPE = "type"

        fun newInstance(type: String): SelectionFragment = SelectionFragment().apply {
            arguments = Bundle().apply { putString(KEY_TYPE, type) }
        }
    }
}
