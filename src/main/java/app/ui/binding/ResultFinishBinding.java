/*
 * Concrete binding for the result screen layout. It maps the root, a LottieAnimationView and two
 * TextViews into a four-slot array and passes them to ScenesResultBinding. Its overrides keep only
 * a dirty flag: they clear it, test it, set it while requesting a rebind, and decline every field
 * change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.launch.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

public class ResultFinishBinding extends ScenesResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.result_finish_lottie, 1);
        sViewsWithIds.put(ViewIds.result_title_tv, 2);
        sViewsWithIds.put(ViewIds.result_desc_tv, 3);
    }

    public ResultFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    public ResultFinishBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (LottieAnimationView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // -1 sets every bit, so ooOo0oo reports pending work until o0O00000 clears it.
        this.dirtyFlags = -1L;
        // rootLayout is inherited from ScenesResultBinding. Its layout tag is cleared before
        // setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            // Clearing the flag is all this method does; it writes to no view.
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
            // Any nonzero value makes ooOo0oo true. requestRebind is issued after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered, so no change
        // can mark the binding dirty.
        return false;
    }
}
