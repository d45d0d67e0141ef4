/*
 * Shows a pre-install prompt whose texts, app icon and size come from the activity-scoped
 * PopupScenesViewModel, and places a looping Lottie overlay over the clean button once that button
 * is laid out. A caller builds the fragment with create, which stores the result callback. Each
 * resume binds the content and the click handler. A click broadcasts the popup params plus one
 * extra entry and then reports true, while a scene of the wrong type reports false at once.
 * dispatchResult clears the callback, so only the first result reaches the caller.
 */
package app.prompt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import app.lifecycle.queue.BindingFragment
import app.framework.ui.runtime.event.channel.EventChannel
import app.databinding.internal.layout.ListenerBroadcaster
import app.ad.delay.PopupScenesViewModel
import app.popup.manager.model.AppInstallPopupScenes
import app.ui.binding.PreAppInstallSceneBinding
import app.transition.shared.LottieOverlay
import app.model5.PairConsumer
import app.base.util.text.codec.StringDecoder
import app.base.util.text.codec.StringDecoder2

class PromptFragment : BindingFragment<PreAppInstallSceneBinding>() {

    /**
     * Scoped to the activity, so the scene is shared with other fragments of that activity; being
     * lazy, it is resolved on first use, when requireActivity no longer throws.
     */
    private val contentModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    private val transitionHelper by lazy {
        LottieOverlay(
            imageAssetsFolder = StringDecoder.decodeXor(byteArrayOf(), 187),
            animationName = StringDecoder2.decodeXor(byteArrayOf(), 34),
            loop = true,
            fragment = this
        )
    }

    /**
     * Assigned only by create and cleared after the first dispatch.
     */
    private var resultCallback: PairConsumer<Fragment, Boolean>? = null
    /**
     * Holds the view returned by showAt so onDestroyView can remove it; stays null if the overlay
     * was never shown.
     */
    private var anchorView: View? = null

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder2.decodeXor(byteArrayOf(), 248)
        }

        fun create(callback: PairConsumer<Fragment, Boolean>): PromptFragment {
            return PromptFragment().apply {
                resultCallback = callback
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): PreAppInstallSceneBinding {
        return PreAppInstallSceneBinding.inflate(inflater, parent, false)
    }

    /**
     * Runs on every resume, and setOnClickListener replaces any earlier listener, so re-binding
     * does not stack handlers.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        bindContent()
        setupSubmitButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        transitionHelper.removeFromParent(anchorView)
    }

    fun bindContent() {
        val scene = contentModel.scene
        // Any other scene type ends the prompt with false and skips all binding.
        if (scene !is AppInstallPopupScenes) {
            dispatchResult(false)
            return
        }

        binding.descText.text = contentModel.scene.draft.footer
        binding.titleText.text = contentModel.scene.draft.title
        binding.cleanButton.text = contentModel.scene.draft.body

        // Icon and size are set only when an APK is pending; otherwise the layout keeps its
        // defaults.
        scene.pendingApk?.let { apkInfo ->
            binding.iconImage.setImageDrawable(apkInfo.icon)
            binding.sizeText.text = app.utils.SizeTextFormatter.instance.format(apkInfo.size)
        }

        // The overlay is placed relative to the button, so its bounds must be final: laid out and
        // with no layout pending.
        val ready = ViewCompat.isLaidOut(binding.cleanButton) && !binding.cleanButton.isLayoutRequested
        
        if (ready) {
            if (isVisible) {
                anchorView = transitionHelper.showAt(
                    anchor = binding.rootLayout,
                    targetView = binding.cleanButton,
                    size = 130f
                )
            }
            return
        }

        // The button is not measured yet, so placement waits for its next layout pass.
        binding.cleanButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so this listener shows the overlay at most once.
                v.removeOnLayoutChangeListener(this)
                if (isVisible) {
                    anchorView = transitionHelper.showAt(
                        anchor = binding.rootLayout,
                        targetView = binding.cleanButton,
                        size = 130f
                    )
                }
            }
        })
    }

    fun setupSubmitButton() {
        binding.cleanButton.setOnClickListener {
            // The copy keeps the shared view model map unchanged while the extra entry is added.
            val dataMap = contentModel.popupParams.toMutableMap()
            dataMap[StringDecoder.decodeXor(byteArrayOf(), 21)] = StringDecoder.decodeXor(byteArrayOf(), 50)
            ListenerBroadcaster.broadcastEvent(
                EventChannel.current(),
                dataMap
            )
            dispatchResult(true)
        }
    }

    fun dispatchResult(isSuccess: Boolean) {
        // A repeat call finds null and does nothing, so a click after a false result sends no
        // second result.
        resultCallback?.accept(this, isSuccess)
        resultCallback = null
    }
}
