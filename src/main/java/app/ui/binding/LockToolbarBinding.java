/*
 * Concrete binding for the lock toolbar dialog layout. mapBindings locates seven views, the root
 * plus six by id, and the second constructor hands them to DialogLockscreenContainerBinding. Dirty
 * tracking is a single flag: invalidateAll sets it and executeBindings clears it, and no view is
 * changed when it is cleared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launch.ViewIds;

public class LockToolbarBinding extends DialogLockscreenContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // ids start at 1, and the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lockToolbar, 1);
        sViewsWithIds.put(ViewIds.lockClose, 2);
        sViewsWithIds.put(ViewIds.container, 3);
        sViewsWithIds.put(ViewIds.lockBottomLyt, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.lockBtn, 6);
    }

    public LockToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LockToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view in that slot has the listed type; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (View) bindings[5],
                (ConstraintLayout) bindings[4],
                (AppCompatButton) bindings[6],
                (AppCompatImageButton) bindings[2],
                (ConstraintLayout) bindings[1]);
        // -1 sets every bit until invalidateAll, a few lines below, replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here. Holding the lock keeps it consistent
            // with hasPendingBindings and invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
