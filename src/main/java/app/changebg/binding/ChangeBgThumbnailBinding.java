/*
 * Binds a thumbnail picker with no includes: a tab layout and a RecyclerView inside a root
 * ConstraintLayout. The constructor fills three slots through o0O0OO0o: slot 1 is the tab layout,
 * slot 2 the list and slot 0 the root. It hands the two views to BaseEditImageBinding, clears the
 * root's tag and sets dirtyFlags to 1L. The remaining overrides only clear or test that flag.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.changebg.ui2.IdRes;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public  class ChangeBgThumbnailBinding extends BaseEditImageBinding  {

  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    ChangeBgThumbnailBinding.sViewsWithIds.put(IdRes.tab_layout, 1);
    ChangeBgThumbnailBinding.sViewsWithIds.put(IdRes.thumbnail_recycle_view, 2);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;



  public ChangeBgThumbnailBinding(o0ooo_2 bindingComponent, View root) {
    // Three slots: the root at 0 plus the two mapped IDs at 1 and 2.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 3, ChangeBgThumbnailBinding.sIncludes, ChangeBgThumbnailBinding.sViewsWithIds));
  }

  public ChangeBgThumbnailBinding(o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing is observed and ooOO0O0o always returns false.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    oO0oOooO(root);
    // rebind dirty flags
    oooOOooO();
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      dirtyFlags = 0L;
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
      // Any non-zero value makes ooOo0oo return true until o0O00000 resets the flags to 0L.
      dirtyFlags =  1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
