/*
 * Binds the model-show pager screen with no includes, mapping seven view IDs to slots 1 to 7, with
 * slot 0 as the root. The constructor reads an eight-slot array from o0O0OO0o, passes the views in
 * ChangeBgFragmentModelShowBinding's parameter order, clears the root's tag and then sets
 * dirtyFlags to 1L through oooOOooO. o0O00000 clears the flags, and ooOo0oo reports whether they
 * are non-zero.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.changebg.ui2.IdRes;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public  class ChangeBgShowPagerBinding extends ChangeBgFragmentModelShowBinding  {

  public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.btn_back, 1);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.title, 2);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.image_view_pager, 3);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.cl_btn, 4);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.tv_model_show_tips, 5);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.btn_now_use, 6);
    ChangeBgShowPagerBinding.sViewsWithIds.put(IdRes.lottie_finger, 7);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;



  public ChangeBgShowPagerBinding(o0ooo_2 bindingComponent, View root) {
    // Eight slots cover the root at 0 plus the seven mapped IDs at 1 to 7.
    this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 8, ChangeBgShowPagerBinding.sIncludes, ChangeBgShowPagerBinding.sViewsWithIds));
  }

  public ChangeBgShowPagerBinding(o0ooo_2 bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 1 is the back button, 6
    // the use button, 4 the button container, 3 the pager, 7 the animation, 2 the title and 5 the
    // tips.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (AppCompatButton) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (ViewPager2) bindings[3]
        , (LottieAnimationView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // Slot 0 is the root, which never appears in sViewsWithIds; its tag is cleared after the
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
      dirtyFlags =  1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so every change notification is ignored.
    return false;
  }

}
