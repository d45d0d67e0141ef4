/*
 * Binds a photo item layout rooted at a TouchLayout. viewIdMap gives root_layout, photo and
 * play_icon slots 1 to 3, and mapBindings fills a 4-slot array. The array constructor passes slots
 * 2, 3 and 1 to ImageBinding and keeps slot 0 as mboundView0. No variables are bound, so
 * dirtyFlags only tracks whether invalidateAll has requested a rebind that executeBindings has not
 * yet run.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.gallery.widget.TouchLayout;

import app.pages.ViewIds;

public class TouchPhotoItemBinding extends ImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
    includes = null; 
    @Nullable
    public static final SparseIntArray 
viewIdMap = new SparseIntArray(); static {
        viewIdMap.put(ViewIds.root_layout, 1);
        viewIdMap.put(ViewIds.photo, 2);
        viewIdMap.put(ViewIds.play_icon, 3);
        
    }
    public long dirtyFlags;

    /**
     * The TouchLayout in slot 0, which has no entry in viewIdMap.
     */
    @NonNull
    public final TouchLayout mboundView0;

    public TouchPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, includes, viewIdMap));
    }
    public TouchPhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // photo (slot 2) becomes firstImage and play_icon (slot 3) becomes secondImage; the
        // ConstraintLayout in slot 1 is passed as the third view argument.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        
        // If slot 0 does not hold a TouchLayout, this cast throws ClassCastException.
        this.mboundView0 = (TouchLayout) bindings[0];
        this.mboundView0.setTag(null);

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
            if (this.dirtyFlags != 0L) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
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
        // Requested after the lock is released.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as not handled.
        return false;
    }
}
