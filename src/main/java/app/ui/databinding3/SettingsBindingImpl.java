/*
 * Binding for a dialog with title, description, forward-settings and close views, none of which
 * receive bound values. The id map fills slots 1 to 4, which go to the
 * ScenesPermissionDialogBinding constructor, and slot 0, the root RelativeLayout, is kept here
 * with its tag cleared. invalidateAll sets mDirtyFlags to 1 and requests a rebind; executeBindings
 * only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class SettingsBindingImpl extends ScenesPermissionDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // close in slot 4 is cast to ImageView; title, desc and forward_settings in slots 1 to 3
        // are cast to TextView.
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.forward_settings, 3);
        sViewsWithIds.put(ViewIds.close, 4);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write, the pass only resets the flags: -1 at start, 1 after
            // invalidateAll, 0 here.
            mDirtyFlags = 0;
        }
    }
}
