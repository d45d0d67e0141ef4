/*
 * Concrete SingleMediaNativeBinding for a layout with a container frame, a logo image and a close
 * button under a ConstraintLayout. A four-slot bindings array from o0O0OO0o is cast slot by slot
 * and passed to the base constructor, which stores every view, including the root from slot 0.
 * dirtyFlags starts with all bits set, becomes 1 after oooOOooO and becomes 0 after o0O00000.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SingleMediaBindingImpl extends SingleMediaNativeBinding {
  public SingleMediaBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent,
      View root) {
    // 4 covers the indices 1 to 3 from sViewsWithIds plus slot 0 for the root.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SingleMediaBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes to the base as rootLayout, so this class declares no root field of its own.
    // Slots 3, 1 and 2 become closeIv, containerLayout and logoIv.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[3]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // rootLayout is the inherited field, which is already assigned by the super call above.
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.ad.template.AdIds.container_layout, 1);
    sViewsWithIds.put(app.ad.template.AdIds.logo_iv, 2);
    sViewsWithIds.put(app.ad.template.AdIds.ad_close_iv, 3);
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
