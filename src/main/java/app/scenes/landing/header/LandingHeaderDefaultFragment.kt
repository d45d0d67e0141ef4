package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.ui.databinding3.TitleRowBinding
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderDefaultFragment : VmFragment<TitleRowBinding, ScenesViewModel>() {
    override fun initData() {}
    
    override fun createPresenter(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_default
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun bindViews() {
        binding.subtitleText.text = frontFacing().sceneInfo.primaryText()
        binding.titleText.text = frontFacing().sceneInfo.secondaryText()
    }
}
