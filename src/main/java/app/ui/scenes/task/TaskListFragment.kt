/*
 * Shows an ItemGroup from the activity-scoped ScenesViewModel as a title, optional subtitle and
 * list. Each taskQueue emission runs bindState, then submitItems, which attaches the lazily built
 * adapter to the RecyclerView on first use and hands it the non-null items.
 */
package app.ui.scenes.task

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.ui.scenes.R
import app.ui.databinding3.AbstractTaskListBinding
import app.feed.model2.ItemGroup
import app.feed.model2.ScheduledAction
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import oo0O00OO.o00OO.o0oOOOoo.oo0O00OO_2

/**
 * Task list screen: a title, an optional subtitle and the list of actions.
 */
class TaskListFragment : VmFragment<AbstractTaskListBinding, ScenesViewModel>() {

    val adapter: oo0O00OO_2 by lazy(TaskAdapterFactory)

    override fun getLayoutId(): Int = R.layout.scenes_fragment_task

    /**
     * Scoped to the activity, so sibling fragments share this ScenesViewModel.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(ScenesViewModel::class.java)

    override fun observeData() {
        super.observeData()
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.taskQueue.observe(viewLifecycleOwner, Observer { state -> bindState(state) })
    }

    override fun showTitle() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@TaskListFragment.context)
        }
    }

    override fun initData() {}

    fun bindState(state: ItemGroup?) {
        // A null group leaves the screen unchanged.
        state ?: return
        binding.titleView.text = state.title
        val hasSubtitle = state.subtitle.isNotEmpty()
        binding.descriptionView.visibility = if (hasSubtitle) View.VISIBLE else View.GONE
        if (hasSubtitle) binding.descriptionView.text = state.subtitle
        submitItems(state.items)
    }

    fun submitItems(items: List<app.feed.model2.ScheduledAction?>?) {
        with(binding.recyclerView) {
            // Bare adapter here is the RecyclerView's, set only once.
            if (adapter == null) adapter = this@TaskListFragment.adapter
            // Null entries are dropped: [a, null, b] becomes [a, b]; a null list becomes empty.
            this@TaskListFragment.adapter.ooO0ooO(items.orEmpty().filterNotNull())
            this@TaskListFragment.adapter.notifyDataSetChanged()
        }
    }
}
