/*
 * Maps the news landing page's app bar and two containers by id into a five-slot bindings array,
 * passes them with slot 4 cast as the included item to the AppBarBinding base, then tags the root
 * and requests a pass. The pass binds no expression, so mDirtyFlags only records whether one is
 * pending.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.binding4.R;
import app.ui.binding2.DaysItem;
import com.google.android.material.appbar.AppBarLayout;

/** Binds the news landing page: its app bar and the two containers that the page fills; the included item has no view here. */
public class AppBarIncludeBinding extends AppBarBinding {
    /**
     * Only slots 1 to 3 come from these ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.landing_app_bar, 1);
        sViewsWithIds.put(R.id.landing_top_container, 2);
        sViewsWithIds.put(R.id.landing_bottom_container, 3);
    }

    /**
     * -1 sets every bit, so ooOo0oo is true until o0O00000 stores 0; oooOOooO stores 1 and calls
     * requestRebind.
     */
    public long mDirtyFlags = -1L;

    public AppBarIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, three mapped views and slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppBarIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (DaysItem) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression: a pass only clears the flags.
    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
