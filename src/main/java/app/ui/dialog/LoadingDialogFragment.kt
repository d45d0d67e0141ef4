/*
 * Shows a full-screen dialog with a transparent background that the back key and outside touches
 * cannot close. Its size and background come from overrides of CachedDialogFragment hooks.
 * configureDialog applies the blocking rules once the activity is created. Nothing in this class
 * dismisses the dialog, so the code that shows it must also close it.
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
import app.lifecycle.queue.ScreenUtil
import app.feature.main.ui.databinding.LoadingDialogBinding

/**
 * Loading dialog fragment with non-cancelable behavior.
 */
class LoadingDialogFragment : CachedDialogFragment() {
  private lateinit var loadingBinding: LoadingDialogBinding

  companion object {}

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): LoadingDialogBinding {
    loadingBinding = LoadingDialogBinding.inflate(inflater, container, false)
    return loadingBinding
  }

  override fun getDialogWidth(): Int {
    // Width and fallback height are read from ScreenUtil on every call, so they follow the current
    // screen size.
    return ScreenUtil.instance.getScreenWidth()
  }

  override val fallbackHeight: Int get() {
    return ScreenUtil.instance.getScreenHeight()
  }

  override val backgroundDrawable: Drawable get() {
    // Each access returns a new ColorDrawable.
    return ColorDrawable(Color.TRANSPARENT)
  }

  private fun configureDialog() {
    dialog?.apply {
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      setOnKeyListener(LoadingBackKeyListener())
    }
  }

  private class LoadingBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(
      dialog: DialogInterface?,
      keyCode: Int,
      event: KeyEvent?
    ): Boolean {
      // Consuming every back-key event keeps the loading state from being closed by the user.
      return keyCode == KeyEvent.KEYCODE_BACK
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    configureDialog()
  }
}
