/*
 * Shows a landing header with a Lottie animation, a name line and a description line. It can also
 * make its container taller for one scene type. loadData sets up the animation and fills both
 * texts from ScenesViewModel's scene info. It then checks the scene type and the SwitchFlags
 * singleton to decide whether to resize.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.VmFragment
import app.binding4.LayoutIds
import app.dialog.recycled.ooO0ooO
import com.app.scenes.data.scene.config.SwitchFlags
import app.ui.databinding3.BaseHeaderBinding
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory

class LandingHeaderSpeedFragment : VmFragment<BaseHeaderBinding, ScenesViewModel>() {
    
    override fun initData() {}
    
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ToolsFragmentFactory())
            .get(ScenesViewModel::class.java)
    }
    
    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_speed
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun loadData() {
        binding.lottieView.setAnimation(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 235))
        // With repeatCount 1, Lottie plays the animation once and then repeats it once more, so it
        // runs twice in total.
        binding.lottieView.speed = 1f
        binding.lottieView.repeatCount = 1
        binding.lottieView.ooO0ooO()
        binding.nameText.text = viewModel.sceneInfo.title
        binding.descriptionText.text = viewModel.sceneInfo.content
        // Type 10 scenes get a taller container while the switch is on
        if (viewModel.sceneInfo.type == 10 && SwitchFlags.getInstance().isEnabled()) {
            val layoutParams = binding.headerLayout.layoutParams
            // This height is in raw pixels, so 300 gives a different physical size on each screen
            // density.
            layoutParams.height = 300
            // Assigning the params back and then requesting layout makes the new height take
            // effect.
            binding.headerLayout.layoutParams = layoutParams
            binding.headerLayout.requestLayout()
        }
    }
}
