/*
 * Holds final references to the camera preview screen's views and provides static inflate helpers
 * that build an instance from the photo_fragment_camera_preview layout. Because the class is
 * abstract, its constructor runs only from a subclass, which hands over the views it has already
 * located so they are stored once. Callers then read the fields directly instead of looking views
 * up.
 */
package module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class CameraPreviewBinding extends o0ooo.o00OO.o00OO0oo_2 {
  public final ImageButton backButton2;

  public final SeekBar seekBar;

  public final AppCompatImageButton shutterButton2;

  public final ImageButton switchButton;

  public final ImageButton flashButton;

  public final ImageButton galleryButton;

  public final CameraMeasureFrameLayout measureFrame;

  public final ImageButton closeButton;

  public final TextView hintText;

  public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, AppCompatImageButton shutterButton2, ImageButton backButton2,
      ImageButton switchButton, ImageButton flashButton, ImageView galleryButtonIcon,
      ImageButton galleryButton, CameraMeasureFrameLayout measureFrame, RelativeLayout topLayout,
      RelativeLayout bottomLayout, ImageButton closeButton, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton2 = backButton2;
    this.seekBar = seekBar;
    this.shutterButton2 = shutterButton2;
    this.switchButton = switchButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.measureFrame = measureFrame;
    this.closeButton = closeButton;
    this.hintText = hintText;
  }

  @Deprecated
  public static CameraPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the photo_fragment_camera_preview layout id and the caller's arguments to
    // o0ooo.o00OO.o00OO0oo_2.oOO000 and casts the result, so this throws ClassCastException if
    // that call returns some other binding type.
    return (CameraPreviewBinding) o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.config.module.photo.layout.photo_fragment_camera_preview, root, attachToRoot, component);
  }

  public static CameraPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with o0ooo.o00OO.o0OOO0O0_2.o0ooo() supplied as the
    // component.
    return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
  }
}
