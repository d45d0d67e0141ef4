/*
 * Shows a title and message from the arguments Bundle in a dialog that cannot be closed by the
 * back key or an outside touch, with confirm and neutral buttons. newInstance stores the two
 * strings. onActivityCreated reads them back, fills the views that createBinding inflated, and
 * wires both buttons. Each button runs an ActionRunner action, pushes a number through pushValue
 * and then dismisses.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.fragment.host.CachedDialogFragment
import app.actions.runner.ActionRunner
import app.feature.main.ui.databinding.AlertDialogBinding
import app.security.strings.codec.decoder.AltStringDecoder
import app.security.strings.codec.decoder.StringDecoder

/**
 * Simple alert dialog with configurable title and message.
 * Provides confirm and neutral buttons for user interaction.
 */
class AlertDialogFragment : CachedDialogFragment() {
  private lateinit var alertBinding: AlertDialogBinding
  private var title = ""
  private var message = ""

  companion object {
    init {
      // Decoded at class load; the results are not used.
      StringDecoder.decode(byteArrayOf(), 27)
      AltStringDecoder.decode(byteArrayOf(), 248)
    }

    fun newInstance(
      title: String,
      message: String
    ): AlertDialogFragment {
      val args = Bundle().apply {
        // The keys come from decoder calls. They must equal the keys read in onActivityCreated, or
        // both fields keep their empty defaults.
        putString(StringDecoder.decode(byteArrayOf(), 152), title)
        putString(AltStringDecoder.decode(byteArrayOf(), 19), message)
      }
      return AlertDialogFragment().also { 
        it.arguments = args 
      }
    }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): AlertDialogBinding {
    // alertBinding is lateinit and is assigned only here, so onActivityCreated throws
    // UninitializedPropertyAccessException if this has not run first.
    alertBinding = AlertDialogBinding.inflate(inflater, container, false)
    return alertBinding
  }

  private fun configureDialog() {
    dialog?.apply {
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      setOnKeyListener(BackKeyListener())
    }
  }

  private class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
      dialog: DialogInterface?,
      keyCode: Int,
      event: KeyEvent?
    ): Boolean {
      // Returning true consumes both the press and the release of the back key, so the dialog
      // stays open. Every other key returns false and gets default handling.
      return keyCode == KeyEvent.KEYCODE_BACK
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    configureDialog()
    
    arguments?.let { args ->
      title = args.getString(StringDecoder.decode(byteArrayOf(), 46), "")
      // getString falls back to the empty default when a key is absent or maps to null, so the
      // views never receive null.
      message = args.getString(AltStringDecoder.decode(byteArrayOf(), 193), "")
    }
    
    alertBinding.apply {
      titleView.text = title
      messageView.text = message
      // Per click, the action runs first, then the value is pushed, then the dialog is dismissed.
      // Here -1 equals DialogInterface.BUTTON_POSITIVE and the neutral button's -3 equals
      // BUTTON_NEUTRAL.
      confirmButton.setOnClickListener { ActionRunner.runConfirmAction(); pushValue(-1); dismissAllowingStateLoss() }
      neutralButton.setOnClickListener { ActionRunner.runNeutralAction(); pushValue(-3); dismissAllowingStateLoss() }
    }
  }
}
