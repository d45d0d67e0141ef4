/*
 * Shows a share dialog that sits at the bottom of the screen, spans the full screen width and has
 * a transparent background. It displays the result bitmap from the edit view model. The confirm
 * and cancel buttons each capture the image container as a bitmap and pass it to
 * ShareManager.saveBitmap. A ShareResultCallback carrying the code 0 or 1 is attached to that
 * result. The title text reports -1 through sendResult and then dismisses. Each click is reported
 * to ShareDialogTracker before anything else runs.
 */
package app.background.gallery

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.ui.fragment.host.CachedDialogFragment
import app.lifecycle.queue.ScreenUtil
import app.changebg.ui2.IdRes
import app.changebg.binding.ChangeBgDialogShareBinding
import app.changebg.vm.ChangeBgEditViewModel
import app.image.ResourceLoader
import app.business.feature.common.stats.event.ShareDialogTracker
import app.binding.generated.ShareManager
import app.protect.strings.codec.impl.StringDecoder
import app.protect.strings.codec.impl.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class ShareDialogFragment :
  CachedDialogFragment() {

  private lateinit var binding: ChangeBgDialogShareBinding

  /**
   * This is scoped to the activity, so fragments of the same activity share one instance.
   * NewInstanceFactory needs a constructor that takes no arguments.
   */
  private val viewModel: ChangeBgEditViewModel by lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
      ChangeBgEditViewModel::class.java
    )
  }

  override fun getDialogWidth(): Int {
    val screenUtil = ScreenUtil.instance;
    return screenUtil.getScreenWidth();
  }

  /**
   * The binding field set here is read later by onActivityCreated and saveShareImage, so this
   * method must run before either of them.
   */
  override fun createBinding(type: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
    ShareDialogTracker.onDialogShown()
    val binding = ChangeBgDialogShareBinding.inflate(type, viewGroup, false);
    this.binding = binding
    return binding;
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState);
    setupDialog();
    binding.titleText.setOnClickListener {
      ShareDialogTracker.onCloseClicked()
      sendResult(-1);
      dismissAllowingStateLoss();
    }
    // The observer follows this fragment's lifecycle. The image it fills sits inside divider, and
    // divider is also the view that captureView captures, so the saved bitmap includes the
    // displayed result.
    viewModel.getResultBitmap().observe(this, androidx.lifecycle.Observer { bitmap ->
      binding.divider.findViewById<android.widget.ImageView>(IdRes.image_share).setImageBitmap(bitmap);
    });
    binding.confirmButton.setOnClickListener {
      ShareDialogTracker.onConfirmClicked()
      saveShareImage(0);
      ResourceLoader.instance.loadResource().log(StringDecoder.decode(byteArrayOf(), 210));
    };
    binding.cancelButton.setOnClickListener {
      ShareDialogTracker.onCancelClicked()
      saveShareImage(1);
    };
  }

  /**
   * Any pause dismisses the dialog, including one caused by another activity coming to the front.
   */
  override fun onPause() {
    super.onPause();
    dismiss();
  }

  private fun setupDialog() {
    // Together with the key listener, these settings block the back key and outside touches from
    // closing the dialog.
    getDialog()?.setCancelable(false);
    getDialog()?.setCanceledOnTouchOutside(false);
    getDialog()?.setOnKeyListener(BackKeyDismissListener());
  }

  /**
   * The type is 0 for confirm and 1 for cancel. It is only read later, inside ShareResultCallback.
   */
  private fun saveShareImage(type: Int) {
    val photoManager = ShareManager(requireContext(), this);
    val divider = binding.divider;
    val capturedImage = captureView(divider);
    photoManager.saveBitmap(capturedImage, requireContext().filesDir.absolutePath + java.io.File.separator + StringDecoder.decode(byteArrayOf(), 231)).oo0o0O(
      ShareResultCallback(
        type,
        photoManager
      )
    );
  }

  /**
   * The view's current width and height set the bitmap size, so the view must already be laid out.
   * A width or height of zero makes createBitmap throw. RGB_565 stores no alpha.
   */
  private fun captureView(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565);
    view.draw(Canvas(bitmap));
    return bitmap;
  }

  override val backgroundDrawable: Drawable get() {
    return ColorDrawable(Color.TRANSPARENT);
  }

  override val gravity: Int get() {
    return Gravity.BOTTOM;
  }

  companion object {
    fun newInstance(): ShareDialogFragment {
      return ShareDialogFragment();
    }
  }

  // Consumes the back key so the dialog is not closed by it.
  private class BackKeyDismissListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
      return keyCode == KeyEvent.KEYCODE_BACK;
    }
  }

  /**
   * Receives a path string and passes type, together with a three-entry map, to
   * ShareManager.share. The map holds the path, the type as a decimal string and one fixed value.
   */
  private class ShareResultCallback(
    private val type: Int,
    private val photoManager: ShareManager
  ) : Consumer<String> {
    override fun accept(path: String) {
      val params = HashMap<String, String>().apply {
        put(TextDecoder.decode(byteArrayOf(), 1), path)
        put(TextDecoder.decode(byteArrayOf(), 171), type.toString())
        put(TextDecoder.decode(byteArrayOf(), 222), TextDecoder.decode(byteArrayOf(), 156))
      }
      photoManager.share(type, params);
    }
  }
}
