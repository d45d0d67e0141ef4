/*
 * Binds a layout whose only view is a LinearLayoutCompat root. With no included layouts and no id
 * map, the one-slot array holds just the root. It has no observed fields, so its state is the
 * single dirtyFlags value, set to 1 by oooOOooO, cleared by o0O00000 and read by ooOo0oo under
 * this object's lock.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class LinearBinding extends EmptyItemBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no child view has an id to map; only the root at index 0 is collected.
        sViewsWithIds = null;
    }

    public final LinearLayoutCompat rootView;

    public long dirtyFlags = -1L;

    public LinearBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o
                (bindingComponent, root, 1, includes, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        
    }

    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }


    @Override
    public void oooOOooO() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        oO0oo0OO();
    }


    public LinearBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // EmptyItemBinding takes no views, only the component, the root and a local field count of
        // 0.
        super(bindingComponent, root, 0
        );
this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];

        this.rootView.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }


    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
