/*
 * Concrete binding for a security check screen whose ConstraintLayout root holds a Lottie
 * animation, percent, count and tip texts, a task FrameLayout and two nested bindings. It keeps
 * three dirty bits: 0x1 for the DaysItem, 0x2 for the SceneHeaderBinding, and 0x4, which oooOOooO
 * sets. The lifecycle owner, pending checks and binding runs are all passed on to both nested
 * bindings, itemModel before taskViewModel.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding4.BR;
import app.binding4.ViewIds;
import app.ui.mapper3.LayoutIds;
import app.ui.binding2.DaysItem;

public class SecurityCheckBinding extends TaskDetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Include data is given for the root slot 0; viewIdIndexes covers only slots 3 to 7, while
        // slots 1 and 2 are read as the DaysItem and SceneHeaderBinding below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0
                , new String[]{}
                , new int[]{}
                , new int[]{LayoutIds.open_include_header, app.ui.binding4.LayoutIds.scenes_common_include_watch_tip}
        );
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.security_check_lottie, 3);
        viewIdIndexes.put(ViewIds.security_check_percent_tv, 4);
        viewIdIndexes.put(ViewIds.security_check_count_tv, 5);
        viewIdIndexes.put(ViewIds.security_check_tip_tv, 6);
        viewIdIndexes.put(ViewIds.task_layout, 7);
    }

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }

    public SecurityCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (SceneHeaderBinding) bindings[2]
                , (DaysItem) bindings[1]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[7]
        );
        setContainedBinding(this.taskViewModel);
        setContainedBinding(this.itemModel);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // Replaces the flags with 0x4 alone, then invalidates both nested bindings before
            // requesting a rebind of this one.
            dirtyFlags = 0x4L;
        }
        itemModel.invalidateAll();
        taskViewModel.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeModel(SceneHeaderBinding TaskViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x2 and is reported as handled; any other
        // field id returns false and leaves the flags alone, and onChangeItem follows the same
        // rule for bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItem(DaysItem itemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemModel.setLifecycleOwner(lifecycleOwner);
        taskViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean ooOO0O0o(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the DaysItem and 1 the SceneHeaderBinding, matching the local field
        // count of 2 passed to the superclass; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((DaysItem) object, fieldId);
            case 1:
                return onChangeModel((SceneHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are set or either nested binding still has work; the
        // nested checks run outside the lock.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        if (taskViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            // Clears its own flags first, then runs the nested bindings, itemModel before
            // taskViewModel; this binding updates no views itself.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(itemModel);
        ViewDataBinding.executeBindingsOn(taskViewModel);
    }
}
