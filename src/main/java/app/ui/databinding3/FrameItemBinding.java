/*
 * Concrete binding for a layout whose only bound view is a FrameLayout root, passed to
 * FrameBinding as its container. It has no variables and observes no fields, so its dirty flag
 * only tracks whether invalidateAll requested a rebind since the last executeBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameItemBinding extends FrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tables mean no includes and no id lookups; only the root occupies a slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1;
    public FrameItemBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: index 0 holds the FrameLayout root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1,
                sIncludes, sViewsWithIds));
    }

    public FrameItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Zero local fields: this binding observes nothing, so onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0 , (FrameLayout) bindings[0]
        );
        // Clears the container's tag so setRootTag can attach this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 during construction and re-marks the binding dirty after a
            // previous executeBindings.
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
        // Clearing the flag is the whole bind step, since no view values are set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
