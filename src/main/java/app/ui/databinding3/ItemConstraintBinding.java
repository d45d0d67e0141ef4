/*
 * Binds a list item whose root is a ConstraintLayout holding one text view, with no bound
 * expressions or variables. The two-slot array puts the root in slot 0 and the cl_item view in
 * slot 1, which is passed to TitleBinding. executeBindings, hasPendingBindings and invalidateAll
 * only manage a one-bit dirty flag and request a rebind.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;

public class ItemConstraintBinding extends TitleBinding {
    public ItemConstraintBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sBindingComponent, sViewsWithIds));
    }

    public ItemConstraintBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sBindingComponent = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cl_item, 1);
    }

    // views
    public final ConstraintLayout constraintLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value besides 0 that this flag takes after construction.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int sceneId, Object viewModel, int fieldId) {
        switch (sceneId) {
            // With zero local fields no observable is registered, so nothing is reported.
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
