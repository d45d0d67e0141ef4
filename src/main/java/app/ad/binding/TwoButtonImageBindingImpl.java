/*
 * Concrete TwoButtonImageBinding for a layout with a media frame, logo, title, description, action
 * tip, two buttons and a close button under a ConstraintLayout root. The first constructor gets a
 * nine-slot bindings array from o0O0OO0o keyed by sViewsWithIds. The second constructor casts
 * slots 1 to 8 into the base constructor and keeps slot 0 as rootLayout. dirtyFlags is guarded by
 * synchronized(this). It is 1 after construction, and o0O00000 sets it to 0.
 */
package app.ad.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TwoButtonImageBindingImpl extends TwoButtonImageBinding {
  public TwoButtonImageBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent,
      View root) {
    // 9 is one more than the top index 8 (ad_close_iv), and slot 0 is reserved for the root.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public TwoButtonImageBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Trace: the base expects (closeIv, btn, btnActionTip, btnNegative, desc, logo, media, title).
    // Slots 8, 7, 5, 6, 4, 2, 1 and 3 therefore feed ad_close_iv, btn, btn_action_tip,
    // btn_negative, desc, logo, media and title, as registered in the static block.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[8]
        , (Button) bindings[7]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Runs only after rootLayout is assigned and its tag cleared. oooOOooO then sets dirtyFlags to
    // 1 and calls oO0oo0OO.
    oO0oOooO(root);
    oooOOooO();
  }
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.ad.template.AdIds.media, 1);
    sViewsWithIds.put(app.ad.template.AdIds.logo, 2);
    sViewsWithIds.put(app.ad.template.AdIds.title, 3);
    sViewsWithIds.put(app.ad.template.AdIds.desc, 4);
    sViewsWithIds.put(app.ad.template.AdIds.btn_action_tip, 5);
    sViewsWithIds.put(app.ad.template.AdIds.btn_negative, 6);
    sViewsWithIds.put(app.ad.template.AdIds.btn, 7);
    sViewsWithIds.put(app.ad.template.AdIds.ad_close_iv, 8);
  }
  // views
  public final ConstraintLayout rootLayout;

  @Override
  public void o0O00000() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public boolean ooOo0oo() {
    // Reads the 64-bit flag under the same lock used by every writer, so a reader never sees a
    // half-written value.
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
    // Always reports no change, in line with the local field count of 0 passed to the base.
    return false;
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
