/*
 * Concrete binding for the task scene layout. It collects the root and four id-mapped views with
 * mapBindings, passes them to TaskSceneBinding, and keeps one dirty-flag word under this object's
 * lock. invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view. hasPendingBindings reports whether the flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.ViewIds;

public class TaskSceneBindingImpl extends TaskSceneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers for mapBindings. Slot 0 is the root, so 5 slots are requested.
    sViewsWithIds.put(ViewIds.task_title_tv, 1);
    sViewsWithIds.put(ViewIds.task_divider_iv, 2);
    sViewsWithIds.put(ViewIds.task_content_tv, 3);
    sViewsWithIds.put(ViewIds.task_recycler, 4);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * All bits set, so the binding reads as pending from construction until executeBindings runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public TaskSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TaskSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered for the superclass. For example, task_title_tv in slot 1 goes last as
    // taskTitle and becomes titleText, while task_content_tv in slot 3 is the second view
    // argument.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2],
        (RecyclerView) bindings[4], (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never triggers a rebind.
    return false;
  }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
