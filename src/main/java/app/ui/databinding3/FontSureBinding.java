/*
 * Binds a LinearLayout root holding one ID-mapped child, which is handed to SingleTextBinding as a
 * TextView. Binding only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class FontSureBinding extends SingleTextBinding{

    /**
     * The ViewDataBinding named here is the imported lib.databinding type, while
     * DataBindingComponent comes from androidx.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.fontSure, 1);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, so the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    public FontSureBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for the fontSure view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds));
    }
    public FontSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];

        // Clears the root's tag so it no longer carries the layout tag used during mapping.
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
    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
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
