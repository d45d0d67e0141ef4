/*
 * Builds a vertical list of guide steps from the ids selected in the activity-scoped
 * ScenesViewModel, looking each id up in GestureStateHolder's steps. Tapping a row launches that
 * step and closes the activity.
 */
package app.landing.content.news

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.binding4.LayoutIds
import app.cleanup.ui.adapter.LandingGuideDelegate
import app.onboarding.flow.GestureStateHolder
import app.onboarding.flow.GuideStep
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.ui.base.ItemClickAdapter
import app.ui.base2.VmFragment
import app.ui.databinding3.RecyclerOnlyBinding2
import com.drakeet.multitype.MultiTypeAdapter

/** The landing page's content when three or more other guide steps are open: those chosen for it, each opening its own page. */
class LandingContentListFragment : VmFragment<RecyclerOnlyBinding2, ScenesViewModel>() {

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_card

    /**
     * Scoping the view model to the activity means this fragment reads the same scene state as the
     * other fragments of that activity.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(ScenesViewModel::class.java)

    override fun initData() = Unit

    override fun loadData() {
        val steps = GestureStateHolder.getInstance().getSteps()
        val delegate = LandingGuideDelegate()
        delegate.setItemClickListener(object : ItemClickAdapter.OnItemClickListener<GuideStep> {
            override fun onItemClick(view: View, position: Int, item: GuideStep) {
                item.requestLaunch(requireContext())
                // Finishing after the launch keeps the landing page from staying behind the
                // launched step.
                requireActivity().finish()
            }
        })
        val adapter = MultiTypeAdapter()
        // GuideStep must be registered before items bind, or MultiTypeAdapter has no binder for
        // them.
        adapter.register(GuideStep::class.java, delegate)
        // Ids whose lookup yields null are dropped, so the list can be shorter than the selection.
        // For example, selected ids 2, 5 and 9 with no step for 5 give two rows.
        adapter.items = viewModel.requireSceneItem().getSelectedIds().mapNotNull { steps[it] }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }
}
