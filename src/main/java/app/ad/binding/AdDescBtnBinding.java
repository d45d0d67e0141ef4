/*
 * Binds the views of a six-view ad layout by slot index. sViewsWithIds tells o00OO0oo_2.o0O0OO0o
 * which slot each view id fills. The array-taking constructor casts those slots into
 * NewsNativeBinding. A dirty-flag long, read and written under the instance lock, backs ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdDescBtnBinding extends NewsNativeBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so these six ids fill slots 1 to 6.
    sViewsWithIds.put(AdIds.container_layout, 1);
    sViewsWithIds.put(AdIds.ad_title_tv, 2);
    sViewsWithIds.put(AdIds.ad_btn, 3);
    sViewsWithIds.put(AdIds.ad_desc_tv, 4);
    sViewsWithIds.put(AdIds.ad_logo_iv, 5);
    sViewsWithIds.put(AdIds.ad_close_iv, 6);
  }
  public final ConstraintLayout rootLayout;
  
  /**
   * Starts at -1 with every bit set; the constructor replaces it with 0x1 through oooOOooO, so
   * ooOo0oo stays true until o0O00000 runs.
   */
  public long mDirtyFlags = -1;
  public AdDescBtnBinding(o0ooo_2 bindingComponent, View root) {
      // The count 7 is the six mapped slots plus the root slot.
      this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  public AdDescBtnBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot; for example, slot 3 is ad_btn and is cast to
    // Button, and a slot holding another type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
      oO0oOooO(root);
      // Runs after rootLayout is assigned, so oO0oo0OO at the end of oooOOooO is reached only once
      // every field is set.
      oooOOooO();
  }
  // Clears the dirty flags.
  @Override
  public void o0O00000() {
    synchronized(this) {
            mDirtyFlags = 0;
    }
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
  // Sets the dirty flag before handing off to the base class.
  @Override
  public void oooOOooO() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
      return false;
  }

}
