/*
 * Binding for a layout with a ConstraintLayout root and one RecyclerView, with no bound variables:
 * o0O00000 only clears mDirtyFlags and ooOO0O0o returns false for every local field.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.R;

public class DetailBindingImpl extends BaseRecyclerBinding {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler sits at slot 1 and the root at slot 0, which is why o0O0OO0o is asked for
        // two slots.
        sViewsWithIds.put(R.id.detail_recycler, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public DetailBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View view) {
        this(bindingComponent, view, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public DetailBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // Set to all bits, then replaced by 0x1 when oooOOooO runs at the end of this constructor.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // The single pending bit; ooOo0oo reports true until o0O00000 clears it.
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
