/*
 * Shows a plain landing-scene header by copying the title and content of ScenesViewModel's scene
 * info into two text views. The view model comes from the activity's store, so this header reads
 * the same scene state as the other fragments in that activity. initData does nothing, and all
 * binding happens in loadData.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.ui.databinding3.TitleRowBinding
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderCleanFragment : VmFragment<TitleRowBinding, ScenesViewModel>() {
    override fun initData() {}
    
    override fun createViewModel(): ScenesViewModel {
        // Scoping to requireActivity() shares one ScenesViewModel instance across sibling
        // fragments, and it throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_clean
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun loadData() {
        binding.titleLeftView.text = viewModel.sceneInfo.title
        binding.titleText.text = viewModel.sceneInfo.content
    }
}
