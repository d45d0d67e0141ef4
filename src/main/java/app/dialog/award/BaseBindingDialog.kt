/*
 * Base for full-width, transparent, non-cancellable dialogs built on a typed data binding. The
 * host's createBinding locks the dialog against cancelling and the back key, then stores the
 * subclass's binding so subclasses can read it through binding16 or binding. show only goes ahead
 * when the dose controller is ready and ads are enabled, and onStart sets the window's dim amount
 * to 0.8.
 */
package app.dialog.award

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import app.ui.fragment.host.CachedDialogFragment
import app.lifecycle.queue.ScreenUtil
import app.ads.config.AdConfig
import app.dose.model.DoseController

abstract class BaseBindingDialog<T : ViewDataBinding> : CachedDialogFragment() {

    /**
     * Set only in createBinding; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding16: T
        private set

    /** The binding under the name that most of the dialogs read. */
    val binding: T get() = binding16

    abstract fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        configureDialog()
        return createBinding2(inflater, container).also { binding16 = it }
    }

    fun configureDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so back presses cannot close the
            // dialog, while other keys pass through.
            setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    fun canShowDialog(): Boolean =
        DoseController.instance.isReady() && AdConfig.enabled

    /**
     * When canShowDialog is false the call is dropped silently and no fragment transaction runs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (canShowDialog()) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams? = attributes
            layoutParams?.dimAmount = 0.8f
            attributes = layoutParams
        }
    }

    override val fallbackHeight: Int
        get() = ScreenUtil.instance.getScreenHeight()

    // transparent background
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogWidth(): Int {
        return ScreenUtil.instance.getScreenWidth()
    }

    companion object {}
}
