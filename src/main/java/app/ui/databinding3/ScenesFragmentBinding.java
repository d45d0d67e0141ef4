/*
 * Concrete binding for a layout of three LinearLayouts with two included layouts and six id-mapped
 * views, eleven slots in all. The two-argument constructor maps the root into a slot array; the
 * array constructor hands the slots to NetworkListBinding, registers the two nested bindings as
 * contained, clears layout tags and invalidates. Its dirty mask uses bit 0x1 for the DaysItem
 * (local field 0), 0x2 for the header binding (field 1) and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to or
 * consult both nested bindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;
import custom.widget.RestartTextView;

public class ScenesFragmentBinding extends NetworkListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  public final LinearLayout bottomLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout topLayout;

  static {
    // 11 slots: 0 to 2 are the LinearLayouts, 3 and 4 the included bindings, 5 to 10 the id-mapped
    // views.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(
        11);
    // Slot 1 (middleLayout) hosts the open_include_header layout, whose binding goes into slot 3.
    includes.setIncludes(1, new String[] {}, new int[] {3},
        new int[] {app.ui.open.LayoutIds.open_include_header});
    // Slot 2 (bottomLayout) hosts scenes_common_include_watch_tip, bound into slot 4; the
    // constructor casts slot 4 to SceneHeaderBinding and slot 3 to DaysItem.
    includes.setIncludes(2, new String[] {}, new int[] {4},
        new int[] {LayoutIds.scenes_common_include_watch_tip});
    sIncludes = includes;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ll_header, 5);
    sViewsWithIds.put(ViewIds.loading_progress, 6);
    sViewsWithIds.put(ViewIds.tv_progress, 7);
    sViewsWithIds.put(ViewIds.tv_progress_status, 8);
    sViewsWithIds.put(ViewIds.rv_list, 9);
    sViewsWithIds.put(ViewIds.tv_restart, 10);
  }

  public ScenesFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // Uses mapBindings from lib.databinding.ViewDataBinding with the same slot count, 11, as the
    // includes table.
    this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11,
        sIncludes, sViewsWithIds));
  }

  public ScenesFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count, one per nested binding, matching the two cases in onFieldChange;
    // slots are passed out of order, e.g. slot 9 (the RecyclerView) precedes slots 7 and 8.
    super(bindingComponent, root, 2, (SceneHeaderBinding) bindings[4],
        (DaysItem) bindings[3], (LinearLayout) bindings[5],
        (ImageView) bindings[6], (RecyclerView) bindings[9],
        (TextView) bindings[7], (TextView) bindings[8],
        (RestartTextView) bindings[10]);
    // Runs after super so the inherited headerBinding and viewModel fields are already set when
    // registered.
    setContainedBinding(headerBinding);
    setContainedBinding(viewModel);
    this.bottomLayout = (LinearLayout) bindings[2];
    this.bottomLayout.setTag(null);
    this.middleLayout = (LinearLayout) bindings[1];
    this.middleLayout.setTag(null);
    this.topLayout = (LinearLayout) bindings[0];
    this.topLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full rebind and is distinct from the per-field bits 0x1 and 0x2 set by the
      // change handlers.
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so each one's own mask is pending before requestRebind.
    viewModel.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own mask first, then viewModel, then headerBinding; the first one still pending
    // short-circuits to true.
    if (viewModel.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // Field ids follow the constructor's order: 0 is the DaysItem, 1 the header binding; any other
    // id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(
            (DaysItem) object, fieldId);
      case 1 :
        return onChangeHeader(
            (SceneHeaderBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModel(DaysItem object, int fieldId) {
    // Only a whole-object change counts; any specific field id returns false and leaves the mask
    // unchanged.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeHeader(SceneHeaderBinding object, int fieldId) {
    // Same rule as onChangeViewModel, marking bit 0x2 instead.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Own flags are cleared before the children run, since this binding writes no views itself.
      mDirtyFlags = 0x0L;
    }
    ViewDataBinding.executeBindingsOn(viewModel);
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Base first, then both nested bindings get the same owner, so all three follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    viewModel.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no variable through the generic
        // setter.
        return false;
    }
}
