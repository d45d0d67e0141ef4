/*
 * Binds a layout whose only bound view is its FrameLayout root, held in slot 0 of a one-slot
 * array. No fields are watched, so the single dirty bit is set by oooOOooO and cleared by
 * o0O00000.
 */
package module.photo.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The binding of photo_activity_camera_preview: its root is the container of the camera screen. */
public class ActivityCameraPreviewBinder extends FrameBinding {

  public ActivityCameraPreviewBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 1, null, null));
  }

  private ActivityCameraPreviewBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
    root.setTag(null);
    oO0oOooO(root);
    // The field initializer runs right after super returns, so mDirtyFlags starts at all ones here
    // and this call leaves it at 0x1.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
