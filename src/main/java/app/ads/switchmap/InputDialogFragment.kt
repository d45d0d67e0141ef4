package app.ads.switchmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.banner.session.Session
import app.cache.pages.model.Slot
import app.cache.pages2.PopupDispatcher
import app.model5.Receiver
import app.nav.host.HostFactory
import app.ui.banner.session.ActionType

/** The form in which the ad dialog helper hands over the dialog's [InputDialogFragment.Params]. */
typealias InputDialogParams = InputDialogFragment.Params

/**
 * A dialog that shows the ad of one placement ([Params.text]) through [PopupDispatcher] and hands
 * each of its events to the callback; it closes itself once the ad is closed or fails.
 */
class InputDialogFragment : DialogFragment() {

    class Params(val text: String, val fullscreen: Boolean, val cancelable: Boolean, val isDim: Boolean)

    fun interface Factory {
        fun create(params: Params, callback: Receiver<Slot<Session>>): InputDialogFragment
    }

    var params: Params? = null
    var callback: Receiver<Slot<Session>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = params ?: return dismissAllowingStateLoss()
        isCancelable = params.cancelable
        PopupDispatcher.instance.resolve(Session(params.text), HostFactory.create(view as ViewGroup), Receiver<Slot<Session>> { slot ->
            callback?.accept(slot)
            if (slot.source in ENDS) dismissAllowingStateLoss()
        })
    }

    override fun onStart() {
        super.onStart()
        val params = params ?: return
        dialog?.window?.apply {
            if (params.fullscreen) setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            if (!params.isDim) clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun show(activity: FragmentActivity, tag: String) = show(activity.supportFragmentManager, tag)

    /** show */
    fun ooOoOOoO(manager: FragmentManager, tag: String) = show(manager, tag)

    fun show2(manager: FragmentManager, tag: String) = show(manager, tag)

    companion object {
        private val ENDS = setOf(
            ActionType.CLOSE, ActionType.CLOSED, ActionType.AD_CLOSE, ActionType.ERROR, ActionType.FAILED,
            ActionType.AD_ERROR, ActionType.UNAVAILABLE, ActionType.TIMEOUT, ActionType.notFound
        )

        val factory = Factory { params, callback -> create(params, callback) }

        fun create(params: Params, callback: Receiver<Slot<Session>>) =
            InputDialogFragment().also {
                it.params = params
                it.callback = callback
            }

        /** The dialog of one placement, full-screen and dimmed, that hands on only each event's type. */
        fun create(placement: String, callback: Receiver<ActionType>) =
            create(Params(placement, true, false, true), Receiver { slot -> callback.accept(slot.source) })
    }
}
