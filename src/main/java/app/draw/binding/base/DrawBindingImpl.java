/*
 * Binds the layout whose root is a ConstraintLayout: the short constructor has o00OO0oo_2.o0O0OO0o
 * collect two views using the static id table, then the long constructor casts them, clears the
 * root tag and requests a rebind. mDirtyFlags, guarded by this object's lock, records whether a
 * rebind is pending.
 */
package app.draw.binding.base;

import android.util.SparseIntArray;
import android.view.View;

import o0ooo.o00OO.o00OO0oo_2;

import app.ui.draw.binding.ViewIds;

public class DrawBindingImpl extends app.draw.binding.base.AbstractDrawBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts ViewIds.draw in slot 1 of the bindings array, the slot passed to the base class as
        // the Button.
        sViewsWithIds.put(ViewIds.draw, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DrawBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DrawBindingImpl(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            {
                // Any nonzero value, including the initial -1, counts as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    }
    // Pending-rebind flags: set by oooOOooO(), cleared by o0O00000().
    public long mDirtyFlags = -1;
    @Override
    public void oooOOooO() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        oO0oo0OO();
    }
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field.
        return false;
    }
}
