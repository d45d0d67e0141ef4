/*
 * Binds a preview screen whose ConstraintLayout root holds a ViewPager2, a back control, position
 * and size texts, and a bottom bar with delete and resume actions. The two-argument constructor
 * has the data binding library walk the inflated view tree into an eight-slot array, then passes
 * the views to PreviewPagerBinding in that superclass's parameter order. executeBindings has
 * nothing to apply to the views, so mDirtyFlags only records whether a rebind was asked for:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.pages.ViewIds;

public class AdDataCallback extends PreviewPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places each view with a listed id at slots 1 to 7 of the bindings array; slot 0 holds the
     * root view, which is why mapBindings is given a size of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.view_pager, 1);
        sViewsWithIds.put(ViewIds.back, 2);
        sViewsWithIds.put(ViewIds.position_tip, 3);
        sViewsWithIds.put(ViewIds.size_total, 4);
        sViewsWithIds.put(ViewIds.bottom_layout, 5);
        sViewsWithIds.put(ViewIds.delete_media, 6);
        sViewsWithIds.put(ViewIds.resume_media, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so a new binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AdDataCallback(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AdDataCallback(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order; for example, slot 2
        // (back) is passed first and slot 1 (view_pager) last.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root while mapping; setRootTag then links
        // the root view to this binding.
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
            // Bit 0x1 is the only dirty bit set here; any nonzero value makes hasPendingBindings
            // return true.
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

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
