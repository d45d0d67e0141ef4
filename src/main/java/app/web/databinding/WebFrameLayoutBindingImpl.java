/*
 * Concrete binding for the web frame layout with three view slots. The id table maps
 * toolbarContainer to slot 1 and webContainer to slot 2, while slot 0 is kept as the LinearLayout
 * field. It tracks a single dirty flag that the constructor sets to 1, ooOo0oo reports while it is
 * nonzero and o0O00000 clears without updating any view.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.intent.util.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class WebFrameLayoutBindingImpl extends WebFrameLayoutBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1;
  /**
   * Taken from slot 0 rather than through the id table, and its tag is cleared in the constructor.
   */
  public final LinearLayout toolbarContainer;

  public WebFrameLayoutBindingImpl(o0ooo_2 dataBindingComponent, View view) {
    this(dataBindingComponent, view, o00OO0oo_2.o0O0OO0o(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
    return false;
  }

  static {
    sViewsWithIds.put(ViewIds.toolbarContainer, 1);
    sViewsWithIds.put(ViewIds.webContainer, 2);
  }

  public WebFrameLayoutBindingImpl(o0ooo_2 dataBindingComponent, View view, Object[] objArr) {
    // Slots 1 and 2 go only to the superclass constructor, which discards them, so this class
    // keeps no reference to either frame.
    super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (FrameLayout) objArr[2]);
    this.toolbarContainer = (LinearLayout) objArr[0];
    this.toolbarContainer.setTag(null);
    oO0oOooO(view);
    oooOOooO();
  }

}
