/*
 * Shows a consent dialog that the user answers with agree or disagree. createBinding inflates the
 * layout and wires both buttons, and it must run before onActivityCreated, which reads the binding
 * to turn the second text into tappable links through an activity-scoped view model.
 * onActivityCreated also broadcasts a display event. Agreeing broadcasts an event, pushes
 * RESULT_OK, records the current time, initializes Router and dismisses. Disagreeing broadcasts
 * another event, pushes -2 and dismisses.
 */
package app.permission.setting

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.databinding.internal.layout.ListenerBroadcaster
import app.databinding.internal.layout.TimeStore
import app.lifecycle.queue.ScreenUtil
import app.lifecycle.storage.SettingsStore
import app.strings.stringdecoder.decoders.bytestringdecoder.StringDecoder
import app.strings.stringdecoder.decoders.bytestringdecoder.StringDecoder2
import app.ui.binding2.WelcomeConfirmBinding
import app.ui.fragment.host.CachedDialogFragment
import kotlin.math.roundToInt
import plugin.host.Router

class PrivacyDialogFragment : CachedDialogFragment() {

    /**
     * Assigned in createBinding. Reading it earlier throws.
     */
    lateinit var binding23: WelcomeConfirmBinding

    /**
     * Scoped to the host activity, so other callers asking that activity for WelcomeViewModel get
     * this same instance. First access needs the fragment attached.
     */
    val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(WelcomeViewModel::class.java)
    }

    companion object {
        fun newInstance(): PrivacyDialogFragment {
            val args = Bundle().apply {
            }
            return PrivacyDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding? {

        // Passing false leaves attaching the root view to whoever receives the returned binding.
        binding23 = WelcomeConfirmBinding.inflate(
            inflater,
            container,
            false
        )

        binding23.agree.setOnClickListener {
            ListenerBroadcaster.broadcastEvent(
                StringDecoder2.decode(byteArrayOf(), 127),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 69) to
                        StringDecoder2.decode(byteArrayOf(), 50)
                )
            )

            pushValue(Activity.RESULT_OK)
            // The time is read once so SettingsStore and TimeStore both receive the same value.
            val currentTimeMillis = System.currentTimeMillis()
            SettingsStore.getInstance().longSlot3 = currentTimeMillis
            TimeStore.saveLastTime(currentTimeMillis)
            Router.initialize()
            // Allows dismissal even after state was saved, instead of throwing.
            dismissAllowingStateLoss()
        }
        binding23.disagree.setOnClickListener {
            ListenerBroadcaster.broadcastEvent(
                StringDecoder2.decode(byteArrayOf(), 210),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 205) to
                        StringDecoder2.decode(byteArrayOf(), 3)
                )
            )
            // The disagree path reports -2 where agree reports RESULT_OK.
            pushValue(-2)
            dismissAllowingStateLoss()
        }

        return binding23
    }

    override fun getDialogWidth(): Int {
        // Eighty percent of screen width, rounded. For example, 1080 becomes 864.
        return ScreenUtil.instance.getScreenWidth().times(0.8f).roundToInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LinkMovementMethod is what makes the clickable spans respond to taps.
        binding23.text2.text = viewModel.buildClickableText(binding23.text2.text)
        binding23.text2.movementMethod = LinkMovementMethod.getInstance()

        ListenerBroadcaster.broadcastEvent(
            StringDecoder.decode(byteArrayOf(), 176),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 97) to
                    StringDecoder2.decode(byteArrayOf(), 119)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot dismiss the dialog.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
