/*
 * Concrete binding with three view slots: the ConstraintLayout root in slot 0 and two id-mapped
 * views, a RecyclerView in slot 1 and a TextView in slot 2. These two fill the
 * ThumbnailFragmentBinding fields. It binds no values, so dirtyFlags moves only from -1 to 1
 * during construction and to 0 when o0O00000 runs.
 */
package app.changebg.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.changebg.ui2.IdRes;

public class TestFragmentBinding extends ThumbnailFragmentBinding {


    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Maps recycle_view to slot 1 and tv_test to slot 2; the root keeps slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.recycle_view, 1);
        sViewsWithIds.put(IdRes.tv_test, 2);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TestFragmentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // The count 3 covers slots 0 to 2, all of which the array constructor reads.
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty.
    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    public TestFragmentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView and slot 2 to TextView, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);

        // Called last, once rootLayout is stored.
        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
