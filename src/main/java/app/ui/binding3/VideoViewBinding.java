/*
 * Binds a video layout with one VideoView found by id. viewIdMap gives ViewIds.video_view slot 1,
 * and mapBindings fills a 2-slot array from the root view. The array constructor hands the
 * VideoView to VideoDialogBinding and keeps the ConstraintLayout root from slot 0 as mboundView0.
 * Nothing is bound from data, so executeBindings only clears dirtyFlags, which invalidateAll sets
 * and hasPendingBindings reads under the instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pages.ViewIds;

public class VideoViewBinding extends VideoDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts
    includes = null; 
    @Nullable
    public static final SparseIntArray 
viewIdMap = new SparseIntArray(); static {
        viewIdMap.put(ViewIds.video_view, 1);
        
    }
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    public VideoViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Array size 2: slot 0 holds the root and slot 1 holds video_view.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, includes, viewIdMap));
    }
    public VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VideoView) bindings[1]);
        this.dirtyFlags = -1L;
        
        // If slot 0 is not a ConstraintLayout, this cast throws ClassCastException before the tag
        // is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Requested after the synchronized block ends, so the lock is not held during the request.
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
