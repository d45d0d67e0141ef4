/*
 * Binds a done item whose two text views receive the negation of the selected value. mapBindings
 * fills six slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are text views not listed by
 * id, and slots 3 to 5 come from the id map. invalidateAll sets mDirtyFlags to 2 and requests a
 * rebind; executeBindings clears the flags under the lock and, when bit 1 or 2 was set, passes the
 * same value to ViewBindingAdapters.setSelected for both views.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.kits.ui.view.binding.ViewBindingAdapters;
import app.binding4.ViewIds;

public class DoneItemBindingImpl extends DualTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.done, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.desc, 5);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DoneItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DoneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which passes the 3 mask in executeBindings (2 &
            // 3 = 2).
            mDirtyFlags = 2;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one locked block, so a change during this pass marks the next
            // one dirty rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean booleanSelected = false;
        Boolean selected = this.selected;
        if ((dirtyFlags & 3L) != 0L) {
            // safeUnbox turns null into false, so null and false both yield true here, while
            // selected = TRUE yields false.
            booleanSelected = safeUnbox(!safeUnbox(selected));
        }
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setSelected(this.titleView, booleanSelected);
            ViewBindingAdapters.setSelected(this.subtitleView, booleanSelected);
        }
    }
}
