/*
 * Binds the title-and-button ad layout to AdRenderSimpleBinding's fields by slot index.
 * sViewsWithIds gives each view id a slot. The array constructor casts slots 1 to 5 into the
 * parent's public fields and keeps slot 0 as rootLayout. A dirty-flag long guarded by the instance
 * lock backs ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public  class AdTitleBtnBinding extends  AdRenderSimpleBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AdIds.container_layout, 1);
    sViewsWithIds.put(AdIds.ad_title_tv, 2);
    sViewsWithIds.put(AdIds.ad_btn_tv, 3);
    sViewsWithIds.put(AdIds.ad_logo_iv, 4);
    sViewsWithIds.put(AdIds.ad_close_iv, 5);
  }
    public final ConstraintLayout rootLayout;
  
    public long mDirtyFlags = -1;
    public AdTitleBtnBinding(o0ooo_2 bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
    public AdTitleBtnBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // Traced through AdRenderSimpleBinding: slot 3 (ad_btn_tv) becomes btnView, slot 5 becomes
    // closeButton, slot 4 logoView, slot 2 titleView and slot 1 containerLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
      oO0oOooO(root);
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
    // Reads the flags under the same lock the writers take, so a value set on another thread is
    // seen here.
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
