/*
 * Concrete binding for a row whose ConstraintLayout root holds a state image, a progress bar and a
 * TextScaleTextView. Three ids map to slots 1 to 3, and the second constructor hands them to
 * TaskBinding in that parent's parameter order. There are no variables or observed fields, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TaskItemBinding extends TaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding4.ViewIds.task_state_iv, 1);
        sViewsWithIds.put(app.binding4.ViewIds.task_state_pb, 2);
        sViewsWithIds.put(app.binding4.ViewIds.task_name_tv, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public TaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three mapped views. The count must grow with any id
        // added above, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the text view, is passed before slots 1 and 2 because arguments follow
        // TaskBinding's order, not slot order.
        super(bindingComponent, root, 0
                , (com.tz.gg.kits.textscale.TextScaleTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since nothing here is bound from data.
            mDirtyFlags = 0;
        }
    }
}
