/*
 * Concrete binding for the embedded web layout with no bound variables, so it has nothing to
 * compute on update. A single dirty flag is set to 1 on construction and on rebind requests,
 * ooOo0oo reports it while it is nonzero, and o0O00000 clears it without touching any view. Of the
 * two view slots, slot 0 becomes the container and slot 1, which the static table maps to the
 * titleBar id, becomes the toolbar.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.intent.util.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class EmbedWebBindingImpl extends EmbedWebBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 so every bit reads as pending until the constructor's rebind request replaces it
   * with 1.
   */
  public long mDirtyFlags = -1;

  public EmbedWebBindingImpl(o0ooo_2 dataBindingComponent, View view) {
    this(dataBindingComponent, view, o00OO0oo_2.o0O0OO0o(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int i, Object obj, int i2) {
    // Nothing is observed here, so no change notification ever marks this binding dirty.
    return false;
  }

  static {
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sIncludes = null;
  }

  public EmbedWebBindingImpl(o0ooo_2 dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (Toolbar) objArr[1]);
    this.container.setTag(null);
    oO0oOooO(view);
    oooOOooO();
  }
}
