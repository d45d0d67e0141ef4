/*
 * Binding for a landing header whose image, detail layout and two detail text views are found by
 * id and bound to no values. Only slot 0, the root ConstraintLayout, lies outside the id map, and
 * only its tag is cleared. mDirtyFlags starts at -1, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings only clears it, so hasPendingBindings is true until a pass runs and
 * false afterwards until the next invalidateAll.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class LandingHeaderBindingImpl extends TitleRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here is the index the constructor casts: landing_header_iv lands in slot 1 and
        // is read as an ImageView, the detail layout in slot 2 as a LinearLayout.
        sViewsWithIds.put(ViewIds.landing_header_iv, 1);
        sViewsWithIds.put(ViewIds.landing_header_detail_layout, 2);
        sViewsWithIds.put(ViewIds.landing_header_detail_name_tv, 3);
        sViewsWithIds.put(ViewIds.landing_header_detail_desc_tv, 4);
    }

    public long mDirtyFlags = -1L;

    public LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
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
            mDirtyFlags = 0;
        }
    }
}
