/*
 * Bottom-anchored dialog spanning the full screen width that shows the app name plus a decoded
 * suffix. createBinding inflates the layout and wires its views before returning it. Tapping the
 * title only dismisses. Tapping the action reports BUTTON_POSITIVE through pushValue first, then
 * dismisses.
 */
package app.notify.ui

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.lifecycle.queue.ScreenUtil
import app.lifecycle.queue.AppContextProvider
import app.ui.fragment.host.CachedDialogFragment
import com.appkit.sceneslib.R
import app.ui.databinding3.NotifyDialogPermissionBinding
import com.strguard.text.codec.impl.StringDecoder
import com.strguard.text.codec.impl.StringDecoder2

class NotifyInfoDialogFragment : CachedDialogFragment() {

    override val gravity: Int
        get() = Gravity.BOTTOM

    override fun getDialogWidth(): Int {
        return ScreenUtil.instance.getScreenWidth()
    }

    private lateinit var binding: NotifyDialogPermissionBinding
    /**
     * Keeps the inflated binding in a field so bindViews and later code can reach its views.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = NotifyDialogPermissionBinding.inflate(inflater, container, false)
        bindViews()
        return binding
    }

    private fun bindViews() {

        // The app name is read from the application context, so this text does not depend on the
        // fragment being attached.
        binding.descTv.text = AppContextProvider.getContext().getString(R.string.app_name) + StringDecoder2.decode(byteArrayOf(), 95)
        binding.titleTv.setOnClickListener {
            // Allows dismissal even after state is saved, avoiding the IllegalStateException a
            // plain dismiss could throw.
            dismissAllowingStateLoss()
        }
        binding.actionTv.setOnClickListener {
            // Pushes the result before dismissing so it is delivered while the dialog still
            // exists.
            pushValue(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }

        /**
         * Create dialog instance
         */
        fun newInstance(): NotifyInfoDialogFragment = NotifyInfoDialogFragment()
    }
}
