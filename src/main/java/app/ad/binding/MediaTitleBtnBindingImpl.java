/*
 * Creates the concrete AdTmplCardBtnBinding for a card with a media frame, logo image, title,
 * button text and close button under a ConstraintLayout root. The first constructor gets a
 * six-slot bindings array from o0O0OO0o, keyed by sViewsWithIds. The second constructor casts each
 * slot to its view type and passes it on. After wiring, it calls oO0oOooO with the root and then
 * oooOOooO, which sets dirtyFlags to 1 under the lock and calls oO0oo0OO outside it.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public class MediaTitleBtnBindingImpl extends AdTmplCardBtnBinding {
  public MediaTitleBtnBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent,
      View root) {
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MediaTitleBtnBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as close (5), btn (4), logo (2), media (1), title (3). The logo slot is
    // cast to CompatRecycledImageView, so the view with the logo id must be of that type or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (TextView) bindings[4]
        , (CompatRecycledImageView) bindings[2]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    sViewsWithIds.put(app.ad.template.AdIds.btn, 4);
    sViewsWithIds.put(app.ad.template.AdIds.ad_close_iv, 5);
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
      // The field initializer runs right after super returns and sets every bit. This assignment
      // then narrows the flags to 1, and o0O00000 later drops them to 0.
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
