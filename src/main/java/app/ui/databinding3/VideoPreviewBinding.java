/*
 * Concrete binding whose root is a TouchLayout holding a PhotoView, a play icon and an inner
 * ConstraintLayout. Three ids map to slots 1 to 3 and are passed to PhotoPreviewBinding in that
 * parent's parameter order. There are no variables or observed fields, so executeBindings only
 * clears the dirty flag.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VideoPreviewBinding extends PhotoPreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.binding4.ViewIds.root_layout, 1);
        sViewsWithIds.put(app.binding4.ViewIds.photo, 2);
        sViewsWithIds.put(app.binding4.ViewIds.play_icon, 3);
    }

    @NonNull
    public final com.vellafen.gallery.widget.TouchLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public VideoPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the TouchLayout root at slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Slot 0 is cast to TouchLayout, not to ConstraintLayout as in the sibling bindings, so
        // the layout's root must be that type or the cast throws.
        this.mboundView0 = (com.vellafen.gallery.widget.TouchLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings, which with nothing bound only clears the
        // flag.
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
