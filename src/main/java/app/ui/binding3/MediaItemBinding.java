/*
 * Binds one media item layout whose views are found by id rather than by expressions. The static
 * viewIdMap assigns each view id a slot, and mapBindings fills an Object array from the root view.
 * The three-argument constructor then casts each slot and hands it to BucketItemViews. No
 * variables or observable fields are bound, so dirtyFlags only records whether invalidateAll has
 * asked for a rebind that executeBindings has not yet run.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pages.ViewIds;

public class MediaItemBinding extends BucketItemViews {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
    sIncludes = null; 
    @Nullable
    public static final SparseIntArray 
viewIdMap = new SparseIntArray(); static {
        viewIdMap.put(ViewIds.icon_container, 1);
        viewIdMap.put(ViewIds.cover_ll, 2);
        viewIdMap.put(ViewIds.cover, 3);
        viewIdMap.put(ViewIds.play_icon, 4);
        viewIdMap.put(ViewIds.empty_ll, 5);
        viewIdMap.put(ViewIds.display_name, 6);
        
    }
    /**
     * Nonzero means a rebind is pending, and hasPendingBindings then reports true; every read and
     * write holds the instance lock.
     */
    public long dirtyFlags;

    public MediaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, sIncludes, viewIdMap));
    }
    public MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order: for example slot 3 (cover) goes first and slot 6
        // (display_name) third. The parameter order of BucketItemViews therefore decides which
        // field each view lands in.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1], (ImageView) bindings[4], (ConstraintLayout) bindings[0]);
        // -1 sets every bit; invalidateAll below narrows it to 1, and both values count as
        // pending.
        this.dirtyFlags = -1L;
        
        // Must run after super, so that the inherited rootLayout is already assigned.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // runtime dataBinding
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so running the bindings only marks them as
            // done.
            this.dirtyFlags = 0L;
        }
        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // requested.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }
}
