/*
 * Binds a photo-list screen with no includes: the static table maps seven view IDs to slots 1 to
 * 7, and slot 0 is the root ConstraintLayout. The constructor fills an eight-slot array through
 * o0O0OO0o, hands the views to FragmentGalleryBinding, clears the root's tag, then marks the
 * binding dirty. dirtyFlags is the only state, and the overrides only set, clear or test it.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.ui2.IdRes;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public  class ChangeBgPhotoListBinding extends FragmentGalleryBinding  {

  /**
   * Null, because this layout includes no other layouts.
   */
  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.rl_top_bar, 1);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.btn_back, 2);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.ll_folder, 3);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.title, 4);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.down_image, 5);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.photo_list, 6);
    ChangeBgPhotoListBinding.sViewsWithIds.put(IdRes.change_bg_photo_ad, 7);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;



  public ChangeBgPhotoListBinding(o0ooo_2 bindingComponent, View root) {
    // Eight covers slots 0 through 7, matching the highest index the constructor below reads.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 8, ChangeBgPhotoListBinding.sIncludes, ChangeBgPhotoListBinding.sViewsWithIds));
  }

  public ChangeBgPhotoListBinding(o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so ooOO0O0o always returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[2]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root, which has no entry in sViewsWithIds; its tag is cleared only after the
    // superclass has stored the other views.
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
      // A single bit marks a full rebind; ooOo0oo reports it until o0O00000 clears it.
      dirtyFlags =  1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
