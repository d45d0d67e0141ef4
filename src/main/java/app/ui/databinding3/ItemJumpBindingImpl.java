/*
 * Binds a jump list item so its title text is highlighted while the SyncRecord item reports
 * pending. Slot 0 is the root ConstraintLayout and slot 1 a text view; slots 2 to 4 come from the
 * id map. invalidateAll sets mDirtyFlags to 2 and requests a rebind, and executeBindings takes and
 * clears the flags under the lock, then calls ViewBindingAdapters.setHighlighted on titleText when
 * bit 1 or 2 is set.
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
import app.feed.model2.SyncRecord;

public class ItemJumpBindingImpl extends SceneItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_jump_iv, 2);
        sViewsWithIds.put(ViewIds.item_jump_arrow_iv, 3);
        sViewsWithIds.put(ViewIds.item_business_name_tv, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemJumpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemJumpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        titleText.setTag(null);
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
            // 2 & 3 = 2, so this always makes the next pass refresh the highlight.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading item once into a local keeps the null check and the getPending call on the same
        // object.
        SyncRecord item = this.item;
        boolean isPending = false;
        // A null item leaves isPending false, so setHighlighted gets false instead of the call
        // failing.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            isPending = item.getPending();
        }
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapters.setHighlighted(this.titleText, isPending);
        }
    }
}
