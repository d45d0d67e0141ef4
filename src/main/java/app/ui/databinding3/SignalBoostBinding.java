/*
 * Concrete binding whose ConstraintLayout root holds a Lottie animation, two text views and two
 * nested bindings, a DaysItem and a SceneHeaderBinding. Slots 1 and 2 of the mapped array carry
 * the nested bindings and slots 3 to 5 the views; all are passed to BaseNetworkCheckBinding.
 * Invalidation, pending checks, execution and the lifecycle owner are each forwarded to the
 * children held in viewModel and stateModel.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SignalBoostBinding extends BaseNetworkCheckBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{app.ui.common.CommonLayoutIds.open_include_header, app.ui.scenes.LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding4.ViewIds.signal_boost_lottie, 3);
        sViewsWithIds.put(app.binding4.ViewIds.signal_boost_percent_tv, 4);
        sViewsWithIds.put(app.binding4.ViewIds.signal_boost_tip_tv, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: header binding changed, 0x2: tip binding changed, 0x4: full rebind
    public long mDirtyFlags = -1;

    public SignalBoostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root, both nested bindings and the three id-mapped views. This call names
        // lib.databinding.ViewDataBinding explicitly.
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SignalBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: id 0 is the DaysItem and id 1 the
        // SceneHeaderBinding.
        super(bindingComponent, root, 2
                , (app.ui.databinding3.SceneHeaderBinding) bindings[2]
                , (app.ui.binding2.DaysItem) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // A contained child routes its own rebind requests through this binding instead of
        // scheduling them separately.
        setContainedBinding(this.stateModel);
        setContainedBinding(this.viewModel);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        viewModel.invalidateAll();
        stateModel.invalidateAll();
        // Both children are invalidated too, and requestRebind comes last, so one pass covers all
        // three.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked after the lock is released, and any one of them pending is enough
        // to return true.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        if (stateModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemState((app.ui.binding2.DaysItem) object, fieldId);
            case 1:
                return onChangeViewModelState((app.ui.databinding3.SceneHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemState(app.ui.binding2.DaysItem ItemState, int fieldId) {
        // Only BR.viewModel marks the binding dirty, with bit 0x1. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == app.ui.scenes.BR.viewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelState(app.ui.databinding3.SceneHeaderBinding viewModelState, int fieldId) {
        if (fieldId == app.ui.scenes.BR.viewModel) {
            synchronized (this) {
                // This sets bit 0x2, so if both children report, mDirtyFlags becomes 0x3.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared first, then viewModel and stateModel run their own bindings, in that
        // order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewModel);
        executeBindingsOn(stateModel);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so observable data in the nested layouts follows this
        // lifecycle.
        viewModel.setLifecycleOwner(lifecycleOwner);
        stateModel.setLifecycleOwner(lifecycleOwner);
    }
}
