/*
 * Concrete binding for a loading layout that finds the container and progress bar by id through
 * mapBindings and passes them, with the root from slot 0, to ProgressLayoutBinding. Binding does
 * nothing beyond tracking dirtyFlags: invalidateAll sets 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import lib.databinding.ViewDataBinding;

import app.dp.impl.NewsLayoutIds;

public class LoadingLayoutBinding extends ProgressLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(NewsLayoutIds.container_layout, 1);
        viewIdIndex.put(NewsLayoutIds.loading_pb, 2);
    }
    public long dirtyFlags = -1L;

    public LoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root and 1 and 2 for the two ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sDataBindingComponent, viewIdIndex));
    }
    public LoadingLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is a long, so reads and writes share this lock to keep hasPendingBindings on
        // another thread from seeing a partly written value.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
