/*
 * Abstract binding for the photo_magic_dialog_loading_result layout that keeps final references to
 * its root frame, close button, result image and icon, progress bar and two text views. Its static
 * inflate helpers create instances through o0ooo.o00OO.o00OO0oo_2.oOO000. The constructor runs
 * only from a subclass, because the class is abstract, and stores the views it is handed.
 */
package module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

public abstract class MagicLoadingResultBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final FrameLayout rootLayout;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageView resultImage;

  public final AppCompatImageView resultIcon;

  public final ProgressBar progressBar;

  public final AppCompatTextView progressText;

  public final AppCompatTextView stateText;

  /**
   * Parameter order is fixed; a subclass must pass each view in this position, as
   * LoadingResultBinding does with its bindings slots.
   */
  public MagicLoadingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, AppCompatImageButton closeButton, RotateLoading ivResultAnim,
      AppCompatImageView resultImage, AppCompatImageView resultIcon, ProgressBar progressBar,
      AppCompatTextView title, AppCompatTextView progressText, AppCompatTextView stateText,
      ConstraintLayout constraintLayout, RotateLoading ivResultAnim2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.resultImage = resultImage;
    this.resultIcon = resultIcon;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.stateText = stateText;
  }

  @Deprecated
  public static MagicLoadingResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts whatever oOO000 returns for this layout, so a mismatched type fails here with
    // ClassCastException.
    return (MagicLoadingResultBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.config.module.photo.layout.photo_magic_dialog_loading_result, root, attachToRoot, component);
  }

  public static MagicLoadingResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component for the four-argument form.
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }
}
