/*
 * Binds a five-view tip tile (icon, title, description, button, close) by slot index.
 * sViewsWithIds gives each id its slot. The array constructor casts slots 1 to 5 into
 * MiniTileBinding and keeps slot 0 as rootLayout. A dirty-flag long guarded by the instance lock
 * backs ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdTipBinding extends MiniTileBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Uses the plain ids icon, title, desc and btn; only the close view uses an ad_ prefixed id
    // here.
    sViewsWithIds.put(AdIds.icon, 1);
    sViewsWithIds.put(AdIds.title, 2);
    sViewsWithIds.put(AdIds.desc, 3);
    sViewsWithIds.put(AdIds.btn, 4);
    sViewsWithIds.put(AdIds.ad_close_iv, 5);
  }
  
  public final ConstraintLayout rootLayout;
  
  public long mDirtyFlags = -1;
  public AdTipBinding(o0ooo_2 bindingComponent, View root) {
      // Six slots: the root plus five ids.
      this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  public AdTipBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // The button at slot 4 is cast to TextView, so a Button, being a TextView subclass, also fits.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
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
      // Overwrites any earlier bits, leaving only bit 0, so ooOo0oo reports true until o0O00000
      // clears it.
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }
  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
      return false;
  }

}
