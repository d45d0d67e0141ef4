/*
 * Builds the concrete AdRenderTipBinding for a layout with an icon, title, logo and close view
 * under a ConstraintLayout root. The two-argument constructor gets a five-slot bindings array from
 * o0O0OO0o using sViewsWithIds. The three-argument constructor hands slots 1 to 4 to the base and
 * keeps slot 0 as rootLayout. dirtyFlags is read and written only inside synchronized(this),
 * because Java does not guarantee atomic writes of a plain long.
 */
package app.ad.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class IconTitleLogoBindingImpl extends AdRenderTipBinding {
  public IconTitleLogoBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent,
      View root) {
    // 5 is one more than the highest index in sViewsWithIds (4), which leaves slot 0 for the root
    // layout that the map does not list.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public IconTitleLogoBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order close (4), icon (1), logo (3), title (2), matching the indices
    // set in the static block. The local field count is 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.ad.template.AdIds.ad_icon_iv, 1);
    sViewsWithIds.put(app.ad.template.AdIds.ad_title_tv, 2);
    sViewsWithIds.put(app.ad.template.AdIds.ad_logo_iv, 3);
    sViewsWithIds.put(app.ad.template.AdIds.ad_close_iv, 4);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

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
    // Reports no change for any local field id, which agrees with the local field count of 0 given
    // to the base.
    return false;
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
