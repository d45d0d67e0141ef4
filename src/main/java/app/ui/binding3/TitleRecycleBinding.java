/*
 * Binds a dialog-style layout with a title, a close image and a RecyclerView inside a
 * ConstraintLayout, passing them to AlbumDialogBinding. The library maps the tree into a four-slot
 * array with slot 0 for the root and slots 1 to 3 for the listed ids. setVariable and
 * onFieldChange reject every id, so the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pages.ViewIds;

public class TitleRecycleBinding extends AlbumDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3, which with the root gives the array size of 4 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.close, 2);
        sViewsWithIds.put(ViewIds.recycle_view, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public TitleRecycleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // close (slot 2) goes first and title (slot 1) last, following the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // contentLayout is declared in AlbumDialogBinding; its tag is cleared before this binding
        // is attached to the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings sets it back to 0.
            mDirtyFlags = 1L;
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

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
