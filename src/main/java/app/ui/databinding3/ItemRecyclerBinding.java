/*
 * Binds a layout whose root view is itself the RecyclerView, so the slot array holds just that one
 * view and no id table is needed. The dirty flag only records whether a rebind is pending;
 * o0O00000 clears it without updating any view.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;

public class ItemRecyclerBinding extends RecyclerOnlyBinding2 {
    public ItemRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot; sViewsWithIds is null because the root is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sBindingComponent, sViewsWithIds));
    }

    public ItemRecyclerBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The root also serves as the recycler view handed to RecyclerOnlyBinding2.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = null;

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int sceneId, Object viewModel, int fieldId) {
        switch (sceneId) {
            // There are no local fields, so every id reports no change.
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
