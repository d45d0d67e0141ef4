/*
 * Shows a popup-style result screen whose icon, title, description and button labels come from the
 * activity-scoped PopupScenesViewModel scene draft. Once the primary button has a finished layout,
 * a LottieOverlay is placed on it. A tap on either button reports code 1 or 2 through the one-shot
 * callback that newInstance installs, and then broadcasts an analytics event. Each time
 * onResumeReady runs, bindState and then bindClickListeners are called, and onDestroyView removes
 * the overlay view that bindState recorded.
 */
package app.ui.result

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import app.ad.delay.PopupScenesViewModel
import app.analytics.EventNameProvider
import app.databinding.internal.layout.ListenerBroadcaster
import app.transition.shared.LottieOverlay
import app.lifecycle.queue.BindingFragment
import app.model5.TriConsumer
import app.battery.BatteryTracker
import app.ui.binding.AbstractBatteryPreviewBinding

import app.core.strings.StringDecoder
import app.core.strings.StringDecoder2

import androidx.fragment.app.Fragment

class ResultFragment : BindingFragment<AbstractBatteryPreviewBinding>() {

    companion object {
        init {
            StringDecoder2.decodeXor(byteArrayOf(), 32)
        }

        /**
         * The callback is kept only in an instance field, so it must be set here, before the
         * fragment is attached.
         */
        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): ResultFragment {
            val fragment = ResultFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }

    /**
     * This is scoped to the activity, so it returns the same instance other fragments of that
     * activity see; requireActivity throws if this is first read while the fragment is detached.
     */
    private val stateViewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    /**
     * The overlay is built on its first use, either from showAt or from removeFromParent in
     * onDestroyView, and is given this fragment.
     */
    private val sharedViewModel: LottieOverlay by lazy {
        LottieOverlay(
            StringDecoder2.decodeXor(byteArrayOf(), 192),
            StringDecoder.decodeXor(byteArrayOf(), 145),
            true, this
        )
    }

    /**
     * This is cleared after the first dispatch, so only the first button tap reaches the callback.
     */
    private var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null
    /**
     * This holds the view returned by the latest showAt so onDestroyView can remove it, and it
     * stays null if the overlay was never shown.
     */
    private var anchorView: View? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AbstractBatteryPreviewBinding {
        return AbstractBatteryPreviewBinding.inflate(inflater, parent, false)
    }

    /**
     * Binding runs on every resume, so the text and the overlay are applied again each time.
     */
    override fun onResumeReady() {
        super.onResumeReady()
        bindState()
        bindClickListeners()
    }

    fun bindState() {

        // The cursor value picks the title style: 17 appends the battery percentage, 23 uses the
        // two-tone title, and any other value shows the title plainly.
        val type = stateViewModel.scene.draft.cursor
        val message = stateViewModel.scene.draft.title
        if (type == 17) {
            showPercentage(message)
        } else if (type == 23) {
            showTwoToneTitle(message)
        } else {
            binding.titleText.text = message
        }

        binding.iconImage.setImageResource(stateViewModel.scene.getPopupId())
        binding.descText.text = stateViewModel.scene.draft.footer
        binding.primaryButton.text = stateViewModel.scene.draft.body

        // TextUtils.isEmpty is true for both null and "", and either one hides the secondary
        // button.
        val secondaryText = stateViewModel.scene.draft.note
        if (TextUtils.isEmpty(secondaryText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = secondaryText
        }

        // The overlay is anchored to the primary button, so it needs a finished layout first
        if (!ViewCompat.isLaidOut(binding.primaryButton) || binding.primaryButton.isLayoutRequested) {
            // The listener removes itself on its first call, so the overlay is shown once per
            // bind; the isVisible check skips it if the fragment was hidden in the meantime.
            binding.primaryButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        anchorView = sharedViewModel.showAt(
                            binding.rootLayout,
                            binding.primaryButton,
                            size = 130f
                        )
                    }
                }
            })
        } else {
            // The button is already laid out, so its position is known now and the overlay can be
            // shown at once.
            if (isVisible) {
                anchorView = sharedViewModel.showAt(
                    binding.rootLayout,
                    binding.primaryButton,
                    size = 130f
                )
            }
        }
    }

    fun bindClickListeners() {
        // The result is dispatched first, then the scene is triggered, then the event is sent.
        // toMutableMap makes a copy, so the extra key never enters the view model's popupParams.
        binding.primaryButton.setOnClickListener {
            dispatchResult(1)
            triggerAction()
            val params = stateViewModel.popupParams.toMutableMap()
            params[StringDecoder2.decodeXor(byteArrayOf(), 22)] = StringDecoder2.decodeXor(byteArrayOf(), 58)
            ListenerBroadcaster.broadcastEvent(EventNameProvider.decodeEventName(), params)
        }

        binding.secondaryButton.setOnClickListener {
            // This follows the same order as the primary button but reports code 2.
            dispatchResult(2)
            onSecondaryClick()
            val params = stateViewModel.popupParams.toMutableMap()
            params[StringDecoder.decodeXor(byteArrayOf(), 109)] = StringDecoder.decodeXor(byteArrayOf(), 50)
            ListenerBroadcaster.broadcastEvent(EventNameProvider.decodeEventName(), params)
        }
    }

    /**
     * For message "Battery " and level 45, the full text is "Battery 45%", and the span from 8 to
     * 11 colors only "45%".
     */
    fun showPercentage(message: CharSequence) {
        val percent = BatteryTracker.state.level
        val fullText = "$message$percent%"
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decodeXor(byteArrayOf(), 209))),
            message.length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannable
    }

    fun showTwoToneTitle(message: CharSequence) {
        val p1 = StringDecoder.decodeXor(byteArrayOf(), 178)
        // The suffix comes right after the message, so the second span's end, message.length + 1,
        // reaches one character into it.
        val p2 = "$message${StringDecoder.decodeXor(byteArrayOf(), 199)}"
        val fullText = p1 + p2
        val spannable = SpannableString(fullText)

        // This span has fixed offsets and colors characters 1 and 2 of p1; with
        // INCLUSIVE_EXCLUSIVE, text inserted at offset 1 also takes the color.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decodeXor(byteArrayOf(), 254))),
            1,
            3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // For a p1 of length 5 and a message of length 4, this colors offsets 5 through 9: the
        // message plus the suffix's first character.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder2.decodeXor(byteArrayOf(), 62))),
            p1.length,
            p1.length + message.length + 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannable
    }

    private fun onSecondaryClick() {
    }

    /**
     * Once the callback is nulled, later taps only trigger the scene and broadcast the event.
     */
    fun dispatchResult(code: Int) {
        resultCallback?.accept(this, true, code)
        resultCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // anchorView is passed as is, so it is null here if showAt never ran.
        sharedViewModel.removeFromParent(anchorView);
    }

    /**
     * Only the primary button reaches this method.
     */
    private fun triggerAction() {
        stateViewModel.scene.trigger()
    }
}
