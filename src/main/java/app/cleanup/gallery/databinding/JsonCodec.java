/*
 * Binds drarerio_gallery_native_render. sViewsWithIds maps four child ids to slots 1 to 4,
 * mapBindings fills a five-slot array, and the second constructor hands these views to
 * ToolbarItemBinding, with slot 0 becoming rootLayout. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the binding's lock.
 */
package app.cleanup.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.hctsdhq.cdyctsclean.R;
import app.ui.binding3.ToolbarItemBinding;

/** The binding of drarerio_gallery_native_render: its close button, texts and content frame. */
public class JsonCodec extends ToolbarItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.native_close, 1);
        sViewsWithIds.put(R.id.native_title, 2);
        sViewsWithIds.put(R.id.native_desc, 3);
        sViewsWithIds.put(R.id.native_content, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public JsonCodec(DataBindingComponent bindingComponent, View root) {
        // its root tag is the mapper's hidden (empty) one, which the library's mapBindings does not take for the root
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public JsonCodec(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (FrameLayout) bindings[4], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running the bindings only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id exists in the layout.
        return false;
    }
}
