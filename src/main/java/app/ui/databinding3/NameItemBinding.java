/*
 * Binds a two-slot layout: a ConstraintLayout root at slot 0 and the name text view at slot 1,
 * which EmptyTextBinding receives. No variables or observed fields exist, so the only state is a
 * dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class NameItemBinding extends EmptyTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The name text is fixed at slot 1; the constructor's cast of bindings[1] depends on this
        // entry.
        sViewsWithIds.put(ViewIds.name_tv, 1);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;
    public NameItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root plus the one id mapped above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    public NameItemBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0 , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 during construction; later calls restore the bit after
            // executeBindings cleared it.
            mDirtyFlags = 0x1L;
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

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that no variable id is handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated here; the step only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
