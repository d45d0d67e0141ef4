/*
 * Binds the gallery layout to five slots: the ConstraintLayout root at 0 and the four views found
 * through sViewsWithIds at 1 to 4. The superclass receives them in its own parameter order. No
 * fields are watched, so the dirty flag is one bit, set by oooOOooO and cleared by o0O00000.
 */
package module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** The binding of photo_activity_gallery (the gallery's tabs and pager): the root at slot 0, its views after it. */
public class ActivityGalleryBinder extends ViewPagerTabsBinding {
  /**
   * Slot numbers must match the casts in the private constructor: bindings[3] is cast to
   * TabLayout, so moving tab_layout to another slot would throw ClassCastException.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(app.config.module.photo.id.back_button, 1);
    sViewsWithIds.put(app.config.module.photo.id.title, 2);
    sViewsWithIds.put(app.config.module.photo.id.tab_layout, 3);
    sViewsWithIds.put(app.config.module.photo.id.view_pager, 4);
  }

  public ActivityGalleryBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    // 5 is the highest slot used, 4, plus one.
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityGalleryBinder(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0],
        (TextView) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
    // rootLayout is bindings[0], the same view as root.
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
