/*
 * Shows a result popup that, once resumed, logs an event under the shared popup data's tag, plays
 * a Lottie animation, fills its title and subtitle from the scene draft, and closes itself after a
 * delay. The popup data and scene come from an activity-scoped view model shared with other
 * screens of that activity. The dismiss callback is supplied through newInstance and is reported
 * at most once.
 */
package app.scenes.popup.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.delay.PopupScenesViewModel
import app.filescan.EventLogger
import app.lifecycle.queue.BindingFragment
import app.model5.PairConsumer
import app.runtime.RuntimeInit
import app.text.encoding.SecondaryStringDecoder
import app.text.encoding.StringDecoder
import app.ui.binding.ScenesResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

class PopupScenesResultFragment : BindingFragment<ScenesResultBinding>() {

    /**
     * Cleared after its first use, so later dismiss attempts do nothing.
     */
    private var dismissCallback: PairConsumer<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so all its fragments share one instance; the first access needs the
     * fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ScenesResultBinding {
        return ScenesResultBinding.inflate(inflater, container, false)
    }

    private fun initData() {
        EventLogger.logEvent(
            viewModel.popupData.tag,
            mapOf(
                StringDecoder.decode(byteArrayOf(), 45) to
                    SecondaryStringDecoder.decode(byteArrayOf(), 11)
            )
        )
        // Tied to the fragment's lifecycle scope, so the timer is cancelled when the fragment is
        // destroyed; e1Int of 3 waits 3000 ms.
        lifecycleScope.launch {
            // Dismiss automatically after the configured number of seconds
            delay(viewModel.popupData.e1Int * 1000L)
            notifyDismiss()
        }
        initAnimation()
    }

    private fun bindTexts() {
        val text = viewModel.scene.draft
        binding.subtitleView.setText(text.hint)
        binding.titleView.setText(text.extra)
    }

    /**
     * Each resume starts another timer, but only the first to fire reaches the callback.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        initData()
        bindTexts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initAnimation() {
        val lottieView = binding.animationView

        // The image folder is set before the animation so its image assets can be found.
        lottieView.setImageAssetsFolder(
            StringDecoder.decode(byteArrayOf(), 137)
        )
        lottieView.setAnimation(
            StringDecoder.decode(byteArrayOf(), 177)
        )
        lottieView.playAnimation()
    }

    private fun notifyDismiss() {
        // Passes true to the host, then drops the reference.
        dismissCallback?.accept(this, true)
        dismissCallback = null
    }

    companion object {

        /**
         * Runs once, when the companion is first loaded, before any instance is created.
         */
        init {
            RuntimeInit.ensureLoaded()
        }

        fun newInstance(callback: PairConsumer<Fragment, Boolean>): PopupScenesResultFragment {
            return PopupScenesResultFragment().apply {
                dismissCallback = callback
            }
        }
    }
}
