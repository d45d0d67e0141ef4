/*
 * Maps the junk detail page's button and list by id into a three-slot array, passes them to the
 * ButtonRecyclerBinding base, tags the root and invalidates; the resulting pass binds nothing and
 * just clears mDirtyFlags.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.binding4.R;

/** Binds the junk detail page: its list and its clean button. */
public class JunkDetailBinding extends ButtonRecyclerBinding {
    /**
     * The button takes slot 1 and the list slot 2, matching the casts below; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.junk_detail_button, 1);
        sViewsWithIds.put(R.id.junk_detail_list, 2);
    }

    /**
     * -1 sets all bits, so hasPendingBindings is true before any pass; invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public JunkDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private JunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change asks for a rebind.
        return false;
    }

    // Nothing is bound by expression: a pass only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
