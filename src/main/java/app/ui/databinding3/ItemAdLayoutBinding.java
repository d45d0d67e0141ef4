/*
 * Binds a ConstraintLayout root with a TextView and a FrameLayout found by ID and passes both to
 * AbstractFrameBinding. The dirty flag is the only binding state: set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class ItemAdLayoutBinding extends AbstractFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // item_tv takes slot 1 and item_ad_layout slot 2; slot 0 holds the root, hence three
        // slots.
        sViewsWithIds.put(ViewIds.item_tv, 1);
        sViewsWithIds.put(ViewIds.item_ad_layout, 2);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;
    public ItemAdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,3,sIncludes,sViewsWithIds));
    }
    public ItemAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 2 is passed first and the TextView from slot 1 second.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
    requestRebind();
    }
    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller no variable ID was accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
