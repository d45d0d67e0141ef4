/*
 * Binding for a layout holding an ad frame, a loading frame and a progress bar, with no variables
 * to bind. The static block maps the three view ids to slots 1 to 3 of the array that mapBindings
 * fills, and slot 0 holds the root. A single dirtyFlags long, guarded by the object lock, records
 * pending work. oooOOooO sets it and requests a rebind, ooOo0oo reports whether it is non-zero,
 * and o0O00000 only clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.R;

public class AdLoadingBinding extends ProgressLayoutBinding
{
    public static final ViewDataBinding.IncludedLayouts bindingComponent;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    static {
        bindingComponent = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (viewIds = sparseIntArray).put(R.id.ad_layout, 1);
        AdLoadingBinding.viewIds.put(R.id.loading_layout, 2);
        AdLoadingBinding.viewIds.put(R.id.loading_pb, 3);
    }
    
    public AdLoadingBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 4, AdLoadingBinding.bindingComponent, AdLoadingBinding.viewIds));
    }
    
    public AdLoadingBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0, (FrameLayout)array[1], (FrameLayout)array[2], (ProgressBar)array[3]);
        // -1 sets every bit until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void o0O00000() {
        synchronized (this) {
            // No view values are written here; clearing the flags is the entire pass.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean ooOO0O0o(final int n, final Object o, final int n2) {
        // Always false, so no observed change ever triggers a rebind.
        return false;
    }
    
    @Override
    public void oooOOooO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
