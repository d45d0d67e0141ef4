package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import com.app.scenes.data.scene.config.SwitchFlags
import app.ui.databinding3.LottieBinding
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderSpeedFragment : VmFragment<LottieBinding, ScenesViewModel>() {
    
    override fun initData() {}
    
    override fun createPresenter(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_speed
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun bindViews() {
        binding.lottieView.setAnimation(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 235))
        binding.lottieView.speed = 1f
        binding.lottieView.repeatCount = 1
        binding.lottieView.ooO0ooO()
        binding.titleText.text = frontFacing().sceneInfo.primaryText()
        binding.descText.text = frontFacing().sceneInfo.secondaryText()
        // Type 10 scenes get a taller container while the switch is on
        if (frontFacing().sceneInfo.type == 10 && SwitchFlags.getInstance().isEnabled()) {
            val layoutParams = binding.container.layoutParams
            layoutParams.height = 300
            binding.container.layoutParams = layoutParams
            binding.container.requestLayout()
        }
    }
}
