/*
 * Binds a nine-view ad layout with a Lottie animation by slot index. sViewsWithIds maps each id to
 * its slot. The array constructor casts all ten slots, root included, into FullNativeBinding. A
 * dirty-flag long guarded by the instance lock backs ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public  class AdLottieBinding extends  FullNativeBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the inner content layout; the root ConstraintLayout keeps slot 0 and is passed
    // last to the superclass.
    sViewsWithIds.put(AdIds.content_layout, 1);
    sViewsWithIds.put(AdIds.container_layout, 2);
    sViewsWithIds.put(AdIds.ad_icon_iv, 3);
    sViewsWithIds.put(AdIds.ad_title_tv, 4);
    sViewsWithIds.put(AdIds.ad_desc_tv, 5);
    sViewsWithIds.put(AdIds.ad_lottie, 6);
    sViewsWithIds.put(AdIds.ad_btn_tv, 7);
    sViewsWithIds.put(AdIds.ad_close_iv, 8);
    sViewsWithIds.put(AdIds.ad_logo_iv, 9);
  }
  
  public long mDirtyFlags = -1;
  public AdLottieBinding(o0ooo_2 bindingComponent, View root) {
      // Ten slots: the root plus the nine mapped ids.
      this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  public AdLottieBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order: slot 7 (button text) goes first and slot 0 (root) goes
    // last, so changing the id table needs matching changes here. A slot holding another view type
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root layout is held by the base class.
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
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
