/*
 * Concrete binding for a layout with five view slots, filling the ChangeBgNetworkErrorBinding
 * fields with two buttons, a FrameLayout and a TextView. Slot 0 holds the ConstraintLayout root,
 * and sViewsWithIds places the other four views in slots 1 to 4. No values are bound, so
 * dirtyFlags only moves from -1 to 1 during construction and then to 0 when o0O00000 runs.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.changebg.ui2.IdRes;

public class EditAdBinding extends ChangeBgNetworkErrorBinding {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Slot numbers here must agree with the indices cast in the array constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.tv_share_tip, 1);
        sViewsWithIds.put(IdRes.btn_go_on_edit, 2);
        sViewsWithIds.put(IdRes.btn_share_picture, 3);
        sViewsWithIds.put(IdRes.change_bg_edit_ad, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public EditAdBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // The count 5 covers the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    public EditAdBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slots 2 and 3 are the buttons, 4 is the FrameLayout
        // and 1 is the TextView; any mismatch fails the cast.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[2], (androidx.appcompat.widget.AppCompatButton) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);

        // Runs after the root is stored and flags every binding dirty.
        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
