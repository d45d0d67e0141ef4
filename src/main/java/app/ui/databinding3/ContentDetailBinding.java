/*
 * Binds a layout that has no views mapped by id: the constructor maps only the root into a
 * one-slot array, tags the root and invalidates. mDirtyFlags tracks a pending pass, and that pass
 * only resets it because nothing is bound.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import o0ooo.o00OO.o00OO0oo_2;

/** Binds the network-check landing header: the layout that the page fills. */
public class ContentDetailBinding extends o00OO0oo_2 {
    /**
     * Stays empty: no id is mapped, so only slot 0, the root, is filled.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 has all bits set, so ooOo0oo is true until o0O00000 stores 0.
     */
    public long mDirtyFlags = -1L;

    public ContentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ContentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
