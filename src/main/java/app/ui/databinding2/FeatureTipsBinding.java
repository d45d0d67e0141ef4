/*
 * Binds a tips layout whose background image, button and title are found by id into slots 1 to 3,
 * with the root ConstraintLayout in slot 0, for four slots in all. There are no includes and no
 * observable fields. One dirty bit is set to request a rebind, cleared by the binding pass and
 * read by the pending check.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewbinding.IdRes;

public class FeatureTipsBinding extends ImageTextBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.featureTipsBg, 1);
        sViewsWithIds.put(IdRes.featureTipsBtn, 2);
        sViewsWithIds.put(IdRes.featureTipsTryTitle, 3);
    }

    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeatureTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the method that returns false for every field change.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]

        );
        // The field shadows the root parameter, and setRootTag receives the View parameter, not
        // this field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void oooOOooO() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
