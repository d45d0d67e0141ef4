/*
 * Shows a dialog with a transparent background that holds an ad container and closes only from its
 * own image view. On activity creation it locks the dialog against cancel and back, then asks the
 * default PopupDispatcher whether an entry exists. If so, showContent passes a placement name, the
 * container, this fragment, a new ResultViewHolder and ResultObserver to AdDialogHelper.loadAd. If
 * not, it logs a warning, asks the dispatcher to refresh and dismisses at once. Clicking the image
 * runs ActionRunner.onCloseClicked, passes BUTTON_NEGATIVE to pushValue and dismisses.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.fragment.host.CachedDialogFragment
import app.cache.pages2.PopupDispatcher
import app.ui.banner.session.ActionType
import app.crash.report.DebugLogger
import app.ads.dialog.AdDialogHelper
import app.actions.runner.ActionRunner
import app.binding.layout.dialog.CameraHomeAdDialogBinding
import app.ui.holder2.ResultViewHolder
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class ConfirmDialog : CachedDialogFragment() {
    var viewCache: HashMap<*, *>? = null
    /**
     * Set in createBinding; showContent and the click listener in onActivityCreated read it, so
     * both must run after inflation.
     */
    lateinit var binding: CameraHomeAdDialogBinding
    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CameraHomeAdDialogBinding {
        binding = CameraHomeAdDialogBinding.inflate(inflater, container, false)
        return binding
    }

    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    fun showContent() {
        // The placement name is built at run time by decoding a byte array with a numeric argument
        // rather than written as a literal.
        val placementName = StringDecoder2.decode(byteArrayOf(), 143)
        val adContainer = binding.adContainer
        AdDialogHelper
            .loadAd(placementName, adContainer, this, ResultViewHolder(),
                ResultObserver)
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        // The entry key checked here and the key later passed to refresh come from separate decode
        // calls with different arguments.
        if (PopupDispatcher.getDefault().hasEntry(StringDecoder.decode(byteArrayOf(), 142))) {
            showContent()
        } else {
            DebugLogger.logWarning(
                StringDecoder2.decode(byteArrayOf(), 190),
                StringDecoder2.decode(byteArrayOf(), 125)
            )
            PopupDispatcher.getDefault().refresh(StringDecoder.decode(byteArrayOf(), 46))
            dismissAllowingStateLoss()
        }
        // The listener is attached on both branches, including the one that has just requested a
        // dismiss.
        binding.adImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActionRunner.onCloseClicked()
                pushValue(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * A new fully transparent ColorDrawable is returned on every read, replacing the base class's
     * background.
     */
    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    public override fun clearViewCache() {
        viewCache?.clear()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Swallows the back key so the dialog can only be closed from its own views.
    class BackKeyListener : DialogInterface.OnKeyListener {
        public override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Handed to loadAd as a plain function of ActionType; invoke only forwards to onResult and
     * returns Unit.
     */
    object ResultObserver : Function1<ActionType, Unit> {
        fun onResult(it: ActionType) {
            // No result type needs handling here.
            it.ordinal
        }

        public override fun invoke(p1: ActionType): Unit {
            onResult(p1)
        }
    }
}
