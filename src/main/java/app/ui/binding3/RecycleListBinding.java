/*
 * Binds a list screen with a ConstraintLayout root holding a tip text, a count area with its text,
 * a select-all checkbox image, a RecyclerView and an empty-state layout with its text. The library
 * fills an eight-slot array with the root at slot 0 and the ids at slots 1 to 7. The constructor
 * passes these views to CameraHomeViewModel and keeps the root in its own field. This class binds
 * no values, so mDirtyFlags only tracks whether a pass was requested.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pages.ViewIds;

public class RecycleListBinding extends CameraHomeViewModel {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers set where each view lands in the bindings array; the size of 8 given to
     * mapBindings must stay above the highest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tip, 1);
        sViewsWithIds.put(ViewIds.count_layout, 2);
        sViewsWithIds.put(ViewIds.count, 3);
        sViewsWithIds.put(ViewIds.checkbox_all, 4);
        sViewsWithIds.put(ViewIds.recycle_list, 5);
        sViewsWithIds.put(ViewIds.empty_view, 6);
        sViewsWithIds.put(ViewIds.empty_tip, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the screen counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public RecycleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RecycleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: checkbox_all (slot 4) comes first and tip
        // (slot 1) comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the mapping tag on the root, then setRootTag attaches this binding to the root
        // view.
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
            // Bit 0x1 marks a full rebind; requestRebind schedules the pass that clears it.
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
