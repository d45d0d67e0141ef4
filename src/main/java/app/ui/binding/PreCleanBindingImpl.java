/*
 * Connects a layout to ScenesPreApkBinding: a root ConstraintLayout, two text views, a
 * RecyclerView and a button. The public constructor locates the views once with mapBindings,
 * passes them to the superclass and marks the binding dirty. mDirtyFlags is the only state and is
 * guarded by this object's lock: oooOOooO sets it to 0x1 and requests a rebind, o0O00000 clears it
 * to 0, and ooOo0oo reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.ViewIds;

public class PreCleanBindingImpl extends ScenesPreApkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Uses slots 1 to 4. Slot 0 is the root, hence the 5 passed to mapBindings.
    sViewsWithIds.put(ViewIds.pre_title_tv, 1);
    sViewsWithIds.put(ViewIds.pre_desc_tv, 2);
    sViewsWithIds.put(ViewIds.pre_recycler, 3);
    sViewsWithIds.put(ViewIds.pre_clean_btn, 4);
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
   * Every bit set keeps ooOo0oo true from construction until o0O00000 runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public PreCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(
        bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PreCleanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 4, the pre_clean_btn
    // Button, comes first, and slot 0, the root, comes last.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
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
    // Returns false for any field id, since this binding observes no fields.
    return false;
  }
}
