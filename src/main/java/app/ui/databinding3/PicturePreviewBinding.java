/*
 * Wires a layout with a ConstraintLayout root plus ten mapped views, held in an 11-slot array from
 * o00OO0oo_2.o0O0OO0o. The ten views are buttons, text views, image buttons, a RecyclerView, a
 * SeekBar and a LinearLayout. The second constructor keeps the root and hands the ten views to
 * SettingsBinding. One dirty flag, guarded by this object's lock, is set to 1 by oooOOooO, tested
 * by ooOo0oo and cleared by o0O00000.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;

public class PicturePreviewBinding extends SettingsBinding {
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 10 in listing order. Slot 0 is the root, giving 11 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_pic_back, 1);
    sViewsWithIds.put(ViewIds.tv_pic_del, 2);
    sViewsWithIds.put(ViewIds.preview_recycler, 3);
    sViewsWithIds.put(ViewIds.ib_pic_previous_page, 4);
    sViewsWithIds.put(ViewIds.ib_pic_next_page, 5);
    sViewsWithIds.put(ViewIds.btn_pic_small, 6);
    sViewsWithIds.put(ViewIds.sb_pic_seekbar, 7);
    sViewsWithIds.put(ViewIds.btn_pic_big, 8);
    sViewsWithIds.put(ViewIds.btn_save, 9);
    sViewsWithIds.put(ViewIds.empty_view, 10);
  }

  // views
  public final ConstraintLayout rootLayout;

  // runtime
  public long mDirtyFlags = -1L;

  public PicturePreviewBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    this(bindingComponent, root,
        o00OO0oo_2.o0O0OO0o(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public PicturePreviewBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the slots in the order 8, 6, 9, 10, 5, 4, 3, 7, 1, 2. Each cast has to
    // match the view type laid out for that id, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (AppCompatButton) bindings[6],
        (AppCompatTextView) bindings[9], (LinearLayout) bindings[10],
        (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[4],
        (RecyclerView) bindings[3], (AppCompatSeekBar) bindings[7], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void o0O00000() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean ooOo0oo() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
