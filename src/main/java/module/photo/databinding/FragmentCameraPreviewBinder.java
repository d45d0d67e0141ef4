/*
 * Binds the camera screen's controls: twelve views are looked up through sViewsWithIds into slots
 * 1 to 12 of a 13-slot array, cast to their widget types and handed to the superclass in slot
 * order. The root fills slot 0 but is passed on as root, not as a cast view. With no watched
 * fields, the dirty flag is a single bit, set when oooOOooO runs and cleared when o0O00000 runs,
 * and ooOo0oo reports it.
 */
package module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import app.config.module.photo.id;

/** The binding of photo_fragment_camera_preview (the camera screen's controls): the root at slot 0, its views after it. */
public class FragmentCameraPreviewBinder extends CameraPreviewBinding {
  /**
   * Each id maps to one slot; the slot order has to match the casts in the private constructor, or
   * construction throws ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(id.seek_bar, 1);
    sViewsWithIds.put(id.shutter_button2, 2);
    sViewsWithIds.put(id.back_button2, 3);
    sViewsWithIds.put(id.switch_button, 4);
    sViewsWithIds.put(id.flash_button, 5);
    sViewsWithIds.put(id.gallery_button_icon, 6);
    sViewsWithIds.put(id.gallery_button, 7);
    sViewsWithIds.put(id.measure_frame, 8);
    sViewsWithIds.put(id.top_layout, 9);
    sViewsWithIds.put(id.bottom_layout, 10);
    sViewsWithIds.put(id.close_button, 11);
    sViewsWithIds.put(id.hint_text, 12);
  }

  public FragmentCameraPreviewBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentCameraPreviewBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // bindings[1] to bindings[12] go in order; bindings[0] is not cast because the root reaches
    // the superclass as root.
    super(bindingComponent, root, 0, (SeekBar) bindings[1], (AppCompatImageButton) bindings[2],
        (ImageButton) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5],
        (ImageView) bindings[6], (ImageButton) bindings[7], (CameraMeasureFrameLayout) bindings[8],
        (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (ImageButton) bindings[11],
        (TextView) bindings[12]);
    root.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Always false: the binding passes a local field count of 0 to super, so no field change can
   * need a rebind.
   */
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Read and written only under the binding's own lock; the all-ones start is replaced with 0x1 by
   * the constructor's final call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
