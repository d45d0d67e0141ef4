/*
 * Shows a spinner with cancel and confirm buttons in a transparent dialog that cannot be dismissed
 * by the back key or an outside touch. createBinding inflates the layout. onActivityCreated then
 * blocks those dismissals, installs the spinner and wires the buttons. Each button pushes its own
 * number through pushValue before dismissing, so whoever receives the value can tell which button
 * closed the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.fragment.host.CachedDialogFragment
import app.navigation.setDebouncedClickAction
import app.binding.layout.dialog.WallpaperSettingWithBtnDialogBinding
import app.widget.progress.view.spinner.style.SpinnerDrawable

/**
 * Progress dialog with loading animation and action buttons.
 * Displays a loading spinner with cancel and confirm options.
 */
class ProgressDialogFragment : CachedDialogFragment() {
  private lateinit var progressBinding: WallpaperSettingWithBtnDialogBinding

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): WallpaperSettingWithBtnDialogBinding {
    progressBinding = WallpaperSettingWithBtnDialogBinding.inflate(inflater, container, false)
    return progressBinding
  }

  private fun configureDialog() {
    dialog?.apply {
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      setOnKeyListener(ProgressBackKeyListener())
    }
  }

  private class ProgressBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
      dialog: DialogInterface?,
      keyCode: Int,
      event: KeyEvent?
    ): Boolean {
      // Back presses are consumed; other keys return false and reach default handling.
      return keyCode == KeyEvent.KEYCODE_BACK
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    configureDialog()
    
    // A new SpinnerDrawable is created on each onActivityCreated call, so a recreated fragment
    // gets its own instance.
    val spinnerDrawable = SpinnerDrawable()
    progressBinding.loadingView.indeterminateDrawable = spinnerDrawable
    
    progressBinding.cancelButton.setDebouncedClickAction {
      // -2 equals DialogInterface.BUTTON_NEGATIVE; the confirm button's -1 equals BUTTON_POSITIVE.
      pushValue(-2)
      dismissAllowingStateLoss()
    }
    
    progressBinding.confirmButton.setDebouncedClickAction {
      pushValue(-1)
      dismissAllowingStateLoss()
    }
  }

  override val backgroundDrawable: Drawable get() {
    return ColorDrawable(Color.TRANSPARENT)
  }
}
