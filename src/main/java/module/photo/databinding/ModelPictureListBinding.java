/*
 * Concrete MediaListBinding for a layout whose root FrameLayout takes slot 0 and whose
 * model_picture_list RecyclerView takes slot 1 of a two-slot array filled by o0O0OO0o. It keeps
 * one dirty flag under the object's lock, set by oooOOooO and cleared by o0O00000, with no bound
 * values to apply.
 */
package module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ModelPictureListBinding extends MediaListBinding {
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.config.module.photo.id.model_picture_list, 1);
  }
  // views
  public final FrameLayout rootLayout;

  public ModelPictureListBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    // 2 slots: the root at index 0 and model_picture_list at index 1.
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 2, includes, sViewsWithIds));
  }
  public ModelPictureListBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    // The root has no entry in sViewsWithIds; it always sits at index 0.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this returns false for every change.
    return false;
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
