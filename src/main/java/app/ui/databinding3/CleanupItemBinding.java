/*
 * Binds a SessionState to a list row, where the only bound value is the check icon chosen from the
 * item's enabled state; the views in slots 2 to 5 are found by ID and are not bound here. setItem
 * sets flag 1 of dirtyFlags and invalidateAll sets flag 2. executeBindings snapshots and clears
 * the flags under the lock and, if either flag is set, updates arrowView. setVariable and
 * onFieldChange both return false.
 */
package app.ui.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.ui.cleanup.BR;
import app.binding4.LazyValue;
import app.binding4.ViewIds;
import app.feed.model2.SessionState;
import com.tz.gg.kits.textscale.TextScaleTextView;

public class CleanupItemBinding extends ScaleItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 of the mapped array come from these IDs; slot 0 holds itemLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.item_avatar_iv, 2);
        viewsWithIds.put(ViewIds.item_name_tv, 3);
        viewsWithIds.put(ViewIds.item_desc_tv, 4);
        viewsWithIds.put(ViewIds.item_size_tv, 5);
    }

    public final ConstraintLayout itemLayout;
    /**
     * Starts as -1 so every bit is set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public CleanupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a setItem call that arrives
        // mid-pass from being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SessionState item = this.item;
        boolean enabled = false;
        Drawable checkDrawable = null;
        long bitflags = dirtyFlags & 3L;
        if (bitflags != 0L) {
            // A null item leaves enabled false, so the normal check icon is shown.
            if (item != null) {
                enabled = item.getEnabled();
            }

            // record which branch of the check state was taken
            if (bitflags != 0L) {
                if (enabled) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Example: after setItem with getEnabled true, flags 1 & 3 is non-zero, so
            // cleanup_icon_check_sel is loaded with arrowView's context and set on arrowView.
            checkDrawable = AppCompatResources.getDrawable(arrowView.getContext(), enabled ? LazyValue.cleanup_icon_check_sel : LazyValue.cleanup_icon_check_nor);
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(arrowView, checkDrawable);
        }
    }

    @Override
    public void setItem(SessionState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CleanupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextScaleTextView) bindings[3]
        , (TextScaleTextView) bindings[5]
        );
        this.arrowView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
