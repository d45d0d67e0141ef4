/*
 * Binds a finish notice made of an icon and a text under a ConstraintLayout root, with no data
 * variables. The short constructor maps the root into three slots. The long one passes slots 1 and
 * 2 to the superclass, keeps slot 0 as the root and ends with invalidateAll. The flag methods then
 * only set, clear and report mDirtyFlags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class NotifyFinishBinding extends PlaceholderBinding {

    /**
     * Holds the included-layout table handed to mapBindings; it is null, so no include is mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts dirtyFlagsNotify = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.notify_finish_icon, 1);
        viewIdToIndex.put(ViewIds.notify_finish_text, 2);
    }

    /**
     * A nonzero value means a rebind is pending: -1L on creation, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NotifyFinishBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, dirtyFlagsNotify, viewIdToIndex));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public NotifyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests finds rootLayout and the superclass views already
        // assigned.
        invalidateAll();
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

}
