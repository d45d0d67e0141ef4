/*
 * Concrete binding for a menu card whose CardView root holds a background ConstraintLayout, an
 * icon, a name and a tip text. The two-argument constructor builds a five-slot array with
 * mapBindings. The array constructor passes slots 1 to 4 to IconItemBinding in its parameter order
 * and keeps slot 0 as the card. Construction ends with invalidateAll, which marks the binding
 * dirty and requests a rebind; executeBindings then only clears the flag, since nothing is bound.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.binding4.ViewIds;

public class MenuCardBinding extends IconItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public final CardView rootCard;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 0x1; reads and
     * writes hold the object's lock.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.bg, 1);
        viewIdIndexes.put(ViewIds.menu_iv, 2);
        viewIdIndexes.put(ViewIds.menu_name_tv, 3);
        viewIdIndexes.put(ViewIds.menu_tip_tv, 4);
    }

    public MenuCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 for the root card plus the four ids registered in viewIdIndexes at
        // indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }

    public MenuCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
