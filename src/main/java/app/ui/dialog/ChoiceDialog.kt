/*
 * Shows a two-button dialog that cannot be closed by cancel, outside touch or the back key, so it
 * closes only through its buttons. createBinding inflates the layout and keeps it in binding.
 * onActivityCreated then locks the dialog and wires both buttons, each of which hands a
 * DialogInterface button constant to pushValue and then dismisses. The view cache is cleared after
 * the view is destroyed.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.fragment.host.CachedDialogFragment
import app.binding.layout.dialog.ChoiceDialogBinding

class ChoiceDialog : CachedDialogFragment() {
    var viewCache: HashMap<*, *>? = null
    /**
     * Assigned only in createBinding; reading it before that call throws, so onActivityCreated
     * depends on the binding having been created first.
     */
    lateinit var binding: ChoiceDialogBinding
    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ChoiceDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * dialog is null until the fragment has built its Dialog, so the safe calls silently do
     * nothing if this runs too early.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
        binding.positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pushValue(DialogInterface.BUTTON_POSITIVE)
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
        binding.flashOn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flashOn view reports BUTTON_NEUTRAL, so a receiver can tell it apart from
                // the positive button.
                pushValue(DialogInterface.BUTTON_NEUTRAL)
                dismissAllowingStateLoss()
            }
        })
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
            // True consumes the back key; every other key returns false and keeps its default
            // handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    companion object {
        fun newInstance(): ChoiceDialog {
            return ChoiceDialog()
        }
    }
}
