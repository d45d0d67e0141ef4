/*
 * Runs a three-step animated scene by overriding the step hooks of BaseStepFragment. Each hook
 * passes the shared animation view and the step's callback to the activity-scoped ScenesViewModel,
 * which plays the step. The fragment itself only sets the toolbar title, the status text and the
 * task area around each step. Progress visibility is forwarded to the Receiver supplied through
 * newInstance.
 */
package scenes.anim.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.util.crypto.strings.StringDecoder
import app.base.util.crypto.strings.StringDecoder2
import app.transition.shared.TextSpans
import app.model5.Receiver
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.ui.databinding3.TaskDetailLayoutBase
import app.steps.ui.BaseStepFragment
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.ui.scenes.task.TaskListFragment
import app.crash.report.FragmentLogger
import common.view.ext.loadFromColorRes

class ScenesAnimFragment : BaseStepFragment<TaskDetailLayoutBase, ScenesViewModel>() {
    /**
     * Set only by newInstance; a fragment built with the plain constructor keeps it null, and
     * setProgressVisible then does nothing.
     */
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

    /**
     * The model is taken from the activity's store, so other fragments of the same activity that
     * request ScenesViewModel get this same instance.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity(), ToolsFragmentFactory()).get(ScenesViewModel::class.java)

    override fun initData() {
        super.initData()
    }

    override fun showTitle() {
        bindTitleObserver()
        // The root becomes transparent and the navigation icon is removed, leaving the scene title
        // as the toolbar's only content.
        binding.itemModel.rootLayout.loadFromColorRes(android.R.color.transparent)
        binding.itemModel.headerToolbar.apply {
            title = viewModel.sceneInfo.title
            navigationIcon = null
        }
    }

    fun bindTitleObserver() {
        // Color.parseColor throws IllegalArgumentException if the decoded colour text is not a
        // valid colour string.
        val content = TextSpans.highlightAll(StringDecoder.decode(byteArrayOf(), 78), arrayOf(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 79)), false)
        binding.taskViewModel.tvStatus.text = content
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed.
        viewModel.tipsVisible().observe(viewLifecycleOwner, {
            if (it) {
                binding.taskViewModel.tvStatusTip.visibility = View.VISIBLE
            }
            else if (binding.taskViewModel.tvStatusTip.visibility == View.VISIBLE) {
                binding.taskViewModel.root.visibility = View.INVISIBLE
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
        binding.taskNameText.text = "${viewModel.sceneInfo.title}${StringDecoder2.decode(byteArrayOf(), 0)}"
        viewModel.playSecondStep(binding.animationView, callback)
    }

    override fun waitForThirdStep(callback: Receiver<Boolean>) {
        // With a pending task, the task list replaces the name text inside task_layout; otherwise
        // only the plain title is shown. In both cases the third step then plays.
        if (viewModel.pendingTask() != null) {
            binding.taskNameText.visibility = View.GONE
            binding.taskLayout.visibility = View.VISIBLE

            FragmentLogger.showFragment(childFragmentManager, TaskListFragment(), ViewIds.task_layout)
        }
        else {
            binding.taskNameText.visibility = View.VISIBLE
            binding.taskLayout.visibility = View.GONE
            binding.taskNameText.text = "${viewModel.sceneInfo.title}"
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
