/*
 * Shows the default landing-scene header. The title and content from the activity-scoped
 * ScenesViewModel fill two text views, using the same scene info as the other header variants.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.ui.databinding3.ItemHeaderBindingBase
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderDefaultFragment : VmFragment<ItemHeaderBindingBase, ScenesViewModel>() {
    override fun initData() {}
    
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_default
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun loadData() {
        // The title goes into descText and the content into titleText.
        binding.descText.text = viewModel.sceneInfo.title
        binding.titleText.text = viewModel.sceneInfo.content
    }
}
