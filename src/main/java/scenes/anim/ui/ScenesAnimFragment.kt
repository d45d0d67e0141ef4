package scenes.anim.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.util.crypto.strings.StringDecoder
import app.base.util.crypto.strings.StringDecoder2
import app.library.text.span.util.color.SpanHelper
import app.model5.Receiver
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.ui.databinding3.LottieFrameBinding
import app.steps.ui.BaseStepFragment
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.main.tools.fragment.scenes.task.TaskFragment
import app.main.utils.fragment.FragmentHelper
import common.view.ext.loadFromColorRes

class ScenesAnimFragment : BaseStepFragment<LottieFrameBinding, ScenesViewModel>() {
    private var resultCallback: Receiver<Boolean>? = null

    companion object {
        // Runs a decode when the class is loaded; the result is not used.
        init { StringDecoder2.decode(byteArrayOf(), 157) }

        fun newInstance(resultCallback: Receiver<Boolean>): ScenesAnimFragment {
            val fragment = ScenesAnimFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }
    }

    override fun getLayoutId() = LayoutIds.scenes_fragment_scenes_anim

    override fun createViewModel() = ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun setupToolbar() {
        bindTitleObserver()
        binding.toolbarLayout.contentLayout.loadFromColorRes(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            title = viewModel.currentScene().sceneName()
            navigationIcon = null
        }
    }

    fun bindTitleObserver() {
        val content = SpanHelper.highlight(StringDecoder.decode(byteArrayOf(), 78), arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 79)))
        binding.tipsLayout.tipsText.text = content
        viewModel.tipsVisible().observe(viewLifecycleOwner, {
            if (it) {
                binding.tipsLayout.tipsHint.visibility = View.VISIBLE
            }
            else if (binding.tipsLayout.tipsHint.visibility == View.VISIBLE) {
                binding.tipsLayout.root.visibility = View.INVISIBLE
            }
        })
    }

    override fun waitForFirstStep(callback: Receiver<Boolean>) {
        viewModel.playFirstStep(binding.animationView, callback)

        // Finish the first step once the animation reaches its last frame.
        viewModel.setFrameListener { totalFrame, currentFrame, isStart ->
            if (currentFrame >= totalFrame - 1) {
                viewModel.finishFirstStep(binding.animationView, callback)
            }
        }
    }

    override fun waitForSecondStep(callback: Receiver<Boolean>) {
        binding.titleView.text = "${viewModel.currentScene().sceneName()}${StringDecoder2.decode(byteArrayOf(), 0)}"
        viewModel.playSecondStep(binding.animationView, callback)
    }

    override fun waitForThirdStep(callback: Receiver<Boolean>) {
        if (viewModel.pendingTask() != null) {
            binding.titleView.visibility = View.GONE
            binding.frameContainer.visibility = View.VISIBLE

            FragmentHelper.loadFragment(childFragmentManager, TaskFragment(), ViewIds.task_layout)
        }
        else {
            binding.titleView.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.GONE
            binding.titleView.text = "${viewModel.currentScene().sceneName()}"
        }

        viewModel.playThirdStep(binding.animationView, callback)
    }

    override fun setProgressVisible(visible: Boolean) {
        resultCallback?.accept(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
