/*
 * Binds a small layout of an image and a text, found by id into slots 1 and 2, with its
 * ConstraintLayout root in slot 0. It keeps one dirty bit: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewbinding.IdRes;

public class MagicCameraRedBinding extends ListModel  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.magic_camera_red_img, 1);
        sViewsWithIds.put(IdRes.magic_camera_red_text, 2);
    }

    public long dirtyFlags = -1L;

    public MagicCameraRedBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two ids above plus the root.
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MagicCameraRedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]

        );
        // root here is the inherited field, while setRootTag gets the constructor's View
        // parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing is accepted through this path.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
