/*
 * Connects a layout of three views to UnlockAdVideoBinding: a root ConstraintLayout, a FrameLayout
 * and an ImageView. The two-argument constructor looks the views up once through mapBindings. The
 * second constructor then hands them to the superclass by slot and marks the binding dirty. The
 * only state is mDirtyFlags, always read and written under this object's lock: oooOOooO sets it to
 * 0x1 and requests a rebind, o0O00000 clears it, and ooOo0oo reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launch.ViewIds;

public class AdLayoutBindingImpl extends UnlockAdVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indexes for mapBindings. Slot 0 holds the root view, so the listed ids start at 1.
    sViewsWithIds.put(ViewIds.ad_layout, 1);
    sViewsWithIds.put(ViewIds.close, 2);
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
      if (mDirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Starts with every bit set, so ooOo0oo reports pending from construction until o0O00000 clears
   * the flags to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array: ad_layout in slot 1, close in slot 2 and the root in slot
    // 0, which is cast to ConstraintLayout below.
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void oooOOooO() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean ooOO0O0o(int localFieldId, Object object,
      int fieldId) {
    return false;
  }
}
