/*
 * Wires a layout with a ConstraintLayout root, a LottieAnimationView and four TextViews, all taken
 * from a 6-slot array built by o00OO0oo_2.o0O0OO0o. The root is not stored here; slot 0 goes to
 * ContentBinding with the rest. One dirty flag under this object's lock is set to 1 by oooOOooO
 * and cleared by o0O00000.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import o0ooo.o00OO.o00OO0oo_2;

public class LandingHeaderBinding3 extends ContentBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.landing_header_lottie, 1);
    sViewsWithIds.put(ViewIds.landing_header_name_tv, 2);
    sViewsWithIds.put(ViewIds.landing_header_desc_tv, 3);
    sViewsWithIds.put(ViewIds.landing_content_desc_tv, 4);
    sViewsWithIds.put(ViewIds.landing_content_btn, 5);
  }

  // runtime
  public long mDirtyFlags = -1L;

  public LandingHeaderBinding3(o0ooo.o00OO.o0ooo_2 bindingComponent,
      View root) {
    this(bindingComponent, root,
        o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LandingHeaderBinding3(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 5, 4, 3, 0, 1, 2. The casts must stay lined up with ContentBinding's
    // parameter order and with the values in sViewsWithIds.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
        (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (TextView) bindings[2]);
    // rootLayout is inherited. It must be non-null once super returns, or setTag throws
    // NullPointerException.
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
