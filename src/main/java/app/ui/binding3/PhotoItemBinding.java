/*
 * Binds a list item layout with a CoordinatorLayout root that holds a photo, a play icon, a
 * check-status area with its icon and a pass-day text. The library maps the tree into a six-slot
 * array with the root at slot 0, and the constructor passes the views to RecycledItemBinding. This
 * class binds no values, so mDirtyFlags only marks that a pass is due until executeBindings clears
 * it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pages.ViewIds;

public class PhotoItemBinding extends RecycledItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5; the size passed to mapBindings is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.photo, 1);
        sViewsWithIds.put(ViewIds.play_icon, 2);
        sViewsWithIds.put(ViewIds.check_status_ll, 3);
        sViewsWithIds.put(ViewIds.check_status, 4);
        sViewsWithIds.put(ViewIds.pass_day, 5);
    }

    /**
     * -1 sets every bit, so the item reads as pending before its first pass.
     */
    public long mDirtyFlags = -1L;

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: check_status (slot 4) comes first and the
        // root (slot 0) comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        // rootLayout is inherited from RecycledItemBinding; its mapping tag is cleared before
        // setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
