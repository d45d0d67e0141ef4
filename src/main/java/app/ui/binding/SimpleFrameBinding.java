/*
 * Binding for a layout whose only view is its root FrameLayout. mapBindings fills a one-slot
 * array, and the root is passed to GamePushBinding as its container. The overrides keep one dirty
 * flag that oooOOooO sets and o0O00000 clears, with no view updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends GamePushBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts componentRef = null;
        sIncludes = componentRef;
        // Null is enough here because no child view is looked up by id; slot 0 holds the root.
        sViewsWithIds = null;
    }

    public SimpleFrameBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    public SimpleFrameBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (FrameLayout) objects[0]);
        dirtyFlags = -1;
        // container is the root view here, so this clears the root's layout tag before setRootTag
        // records this binding.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(final int n1, final Object o, final int n2) {
        return false;
    }
}
