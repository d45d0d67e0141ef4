/*
 * Binds a photo preview layout made of a CoordinatorLayout root and two ImageViews found by id.
 * viewIdMap gives ViewIds.photo slot 1 and play_icon slot 2, and mapBindings fills a 3-slot array
 * from the root view. The array constructor then passes these views to ImageCoordinatorBinding.
 * Nothing is bound from data, so dirtyFlags only tracks whether a rebind has been requested since
 * executeBindings last cleared it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pages.ViewIds;

public class PhotoPreviewBinding extends ImageCoordinatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
    includes = null; 
    @Nullable
    public static final SparseIntArray 
viewIdMap = new SparseIntArray(); static {
        viewIdMap.put(ViewIds.photo, 1);
        viewIdMap.put(ViewIds.play_icon, 2);
        
    }
    public long dirtyFlags;

    public PhotoPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, includes, viewIdMap));
    }

    public PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (photo) becomes backgroundImage, slot 2 (play_icon) becomes photoImage, and slot
        // 0 becomes coordinatorLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (CoordinatorLayout) bindings[0]);
        this.dirtyFlags = -1L;

        // Runs after super, so coordinatorLayout is already assigned.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        // runtime dataBinding
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as not used by this layout.
        return false;
    }
}
