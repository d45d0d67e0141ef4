package app.ad.delay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.feature.home.ui.route.handler.popup.PopupData
import app.model5.PairConsumer
import app.scenes.popup.result.PopupScenesResultFragment
import app.shortcut.task.PopupScenesManager
import app.ui.list.ListFragment

/**
 * A popup scene's page: binds the scene that the popup's data names to the shared
 * [PopupScenesViewModel], then shows the scene's first page, its task list and its result page in
 * turn; when a page says no, or the last is done, the activity closes.
 */
class StepFragment : Fragment() {

    private val containerId = View.generateViewId()

    private val viewModel by lazy { ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = requireArguments().getParcelable<PopupData>(KEY_DATA)!!
        viewModel.popupData = data
        viewModel.scene = PopupScenesManager.instance.getScene(data.sceneId) ?: return close()
        show(viewModel.scene.createPopup(next { showTasks() }) ?: return showTasks())
    }

    private fun showTasks() {
        if (viewModel.scene.getTaskData() == null) return showResult()
        show(ListFragment.create(next { showResult() }))
    }

    private fun showResult() = show(PopupScenesResultFragment.newInstance(next { close() }))

    private fun next(then: () -> Unit) = PairConsumer<Fragment, Boolean> { _, goOn -> if (goOn) then() else close() }

    private fun show(page: Fragment) {
        childFragmentManager.beginTransaction().replace(containerId, page).commitAllowingStateLoss()
    }

    private fun close() {
        activity?.finish()
    }

    /** Makes the page of a popup scene under the name its callers use. */
    object Factory {
        fun dispatchPopup(data: PopupData): StepFragment =
            StepFragment().apply { arguments = Bundle().apply { putParcelable(KEY_DATA, data) } }
    }

    companion object {
        private const val KEY_DATA = "popup_data"

        @JvmField
        val imageAnalysis = Factory
    }
}
