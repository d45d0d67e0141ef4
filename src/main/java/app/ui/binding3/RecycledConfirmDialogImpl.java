/*
 * Fills RecycledConfirmDialogBinding from an inflated view tree by id. viewIdMap assigns ten view
 * ids to slots 1 through 10, and mapBindings walks the root into an 11-slot array. The array
 * constructor casts each slot into the matching super parameter and keeps slot 0 as the
 * LinearLayout mboundView0. With no variables or observed fields, dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pages.ViewIds;

public class RecycledConfirmDialogImpl extends RecycledConfirmDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
    includes = null; 
    @Nullable
    public static final SparseIntArray 
viewIdMap = new SparseIntArray(); static {
        // Each id needs its own slot, and the 11 passed to mapBindings must stay one more than the
        // highest slot used here.
        viewIdMap.put(ViewIds.confirm_ll, 1);
        viewIdMap.put(ViewIds.confirm_title, 2);
        viewIdMap.put(ViewIds.confirm_content, 3);
        viewIdMap.put(ViewIds.cancel, 4);
        viewIdMap.put(ViewIds.delete, 5);
        viewIdMap.put(ViewIds.remind_ll, 6);
        viewIdMap.put(ViewIds.remind_title, 7);
        viewIdMap.put(ViewIds.remind_content, 8);
        viewIdMap.put(ViewIds.i_see, 9);
        viewIdMap.put(ViewIds.ad_group, 10);
        
    }
    public long dirtyFlags;

    /**
     * The root LinearLayout taken from slot 0; it has no entry in viewIdMap.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public RecycledConfirmDialogImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, includes, viewIdMap));
    }
    public RecycledConfirmDialogImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example slot 10 (ad_group) comes first as
        // adGroup and slot 4 (cancel) second as cancel.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[7]);
        // Every bit stays set until invalidateAll lowers the value to 1; any nonzero value counts
        // as pending.
        this.dirtyFlags = -1L;
        
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // runtime dataBinding
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unused, so setting a variable on this
        // binding has no effect.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
