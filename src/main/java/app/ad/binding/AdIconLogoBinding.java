/*
 * Binds a four-view ad layout (icon, title, logo, close) by slot index. sViewsWithIds maps each
 * view id to its slot. The array constructor casts slots 1 to 4 into AdViewBinding and keeps slot
 * 0 as the root. A lock-guarded dirty-flag long drives ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdIconLogoBinding extends AdViewBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AdIds.ad_icon_iv, 1);
    sViewsWithIds.put(AdIds.ad_title_tv, 2);
    sViewsWithIds.put(AdIds.ad_logo_iv, 3);
    sViewsWithIds.put(AdIds.ad_close_iv, 4);
  }
  // views
  public final ConstraintLayout rootLayout;
  
  public long mDirtyFlags = -1;
  public AdIconLogoBinding(o0ooo_2 bindingComponent, 
        View root) {
      // Five slots: the root at 0 plus the four ids mapped above.
      this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AdIconLogoBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // The close view at slot 4 is cast to ImageView, not ImageButton, so the layout's close
    // element may be an ImageView or any subclass such as ImageButton.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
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
        // Assigns rather than ORs, so any bits set earlier are dropped and only bit 0 stays.
        mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // Always false for every field id, since this binding registers 0 local fields with the base
    // class.
    return false;
  }
}
