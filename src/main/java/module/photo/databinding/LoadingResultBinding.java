/*
 * Concrete binding for a loading-result layout. A static table gives each view that has an id a
 * slot, the two-argument constructor has o0O0OO0o fill a twelve-slot array from the root, and the
 * three-argument constructor casts those slots into the MagicLoadingResultBinding constructor.
 * State is one dirty-flag word guarded by the object's lock: oooOOooO marks it, ooOo0oo reports it
 * and o0O00000 clears it, with no bound expressions to apply.
 */
package module.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.module_photo.widgets.RotateLoading;

public class LoadingResultBinding extends MagicLoadingResultBinding {
  public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indices in the bindings array; slot 0 is kept for the
    // root ConstraintLayout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.config.module.photo.id.loadingResultToolbar, 1);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultBackIv, 2);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultTitle, 3);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultFirstScanIv, 4);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultTwoScanIv, 5);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultScanFaceIv, 6);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultScanFaceIcon, 7);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultScanProgressTv, 8);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultScanProgress, 9);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultScanProgressStateTv, 10);
    sViewsWithIds.put(app.config.module.photo.id.loadingResultAd, 11);
  }
  // views
  public final ConstraintLayout rootLayout2;

  public LoadingResultBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
    // 12 slots: index 0 for the root plus indices 1 to 11 from sViewsWithIds.
    this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 12, includes, sViewsWithIds));
  }
  public LoadingResultBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
    // The slot order follows the superclass parameters, not the table: for example bindings[11]
    // (loadingResultAd) becomes rootLayout and bindings[2] (loadingResultBackIv) becomes
    // closeButton.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[11]
        , (AppCompatImageButton) bindings[2]
        , (RotateLoading) bindings[4]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (ProgressBar) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (RotateLoading) bindings[5]
        );
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    oO0oOooO(root);
    oooOOooO();
  }

  @Override
  public void oooOOooO() {
    synchronized(this) {
      // 0x1L is flag 0, the only flag this binding has, so any nonzero value means work is
      // pending.
      mDirtyFlags = 0x1L;
    }
    oO0oo0OO();
  }

  @Override
  public boolean ooOo0oo() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change report never marks this binding dirty.
    return false;
  }

  @Override
  public void o0O00000() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
