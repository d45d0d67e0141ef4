/*
 * Concrete binding for the web toolbar layout with one view slot and no id table or includes. The
 * constructor casts slot 0 to the toolbar, clears its tag and sets the dirty flag to 1 through
 * oooOOooO. o0O00000 only resets the flag, ooOo0oo reports whether it is nonzero, and ooOO0O0o
 * rejects every change notification, so the flag is set only by rebind requests.
 */
package app.web.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class ToolbarWebBindingImpl extends WebToolbarLayoutBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1;
  public ToolbarWebBindingImpl(o0ooo_2 dataBindingComponent, View view) {
    this(dataBindingComponent, view, o00OO0oo_2.o0O0OO0o(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
  }
  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ToolbarWebBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Toolbar) bindings[0]
        );
    this.toolbar.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

}
