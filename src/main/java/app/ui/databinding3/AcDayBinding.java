/*
 * Binds a ConstraintLayout root and four ID-mapped children. mapBindings fills a five-slot array,
 * the array constructor hands the slots to the superclass, and a single dirty flag is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AcDayBinding extends LandingHeaderDetailBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so the four child IDs take slots 1 to 4.
        sViewsWithIds.put(app.binding4.ViewIds.ac_day_icon, 1);
        sViewsWithIds.put(app.binding4.ViewIds.ac_day_type, 2);
        sViewsWithIds.put(app.binding4.ViewIds.ac_day_money, 3);
        sViewsWithIds.put(app.binding4.ViewIds.indexView, 4);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;
    public AcDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
    }
    public AcDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass out of ID order, as 1, 3, 2, 4, so the ac_day_money view in
        // slot 3 is the second view argument.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flag without touching any view, since nothing is bound.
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
