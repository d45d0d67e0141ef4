/*
 * Wraps an inflated ad card layout. A static table maps ten view ids to slots 1 to 10. The
 * one-view constructor passes that table and the count 11 to o00OO0oo_2.o0O0OO0o and hands the
 * result to the array constructor. The array constructor casts each slot to its widget type for
 * OpenRedPacketBinding and keeps slot 0 as the root ConstraintLayout. Construction ends by setting
 * dirtyFlags, which is guarded by the instance lock, to 1 and calling oO0oo0OO.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.binding.ViewIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdCardBinding extends OpenRedPacketBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    /**
     * Slot 0 is never put in this table because the root takes it, so the count passed below is 11
     * for ten entries.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo returns true until o0O00000 clears it. The constructor
     * replaces this value with 1L.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;


    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.container_wrapper, 1);
        viewsWithIds.put(ViewIds.container_layout, 2);
        viewsWithIds.put(ViewIds.type, 3);
        viewsWithIds.put(ViewIds.logo_center, 4);
        viewsWithIds.put(ViewIds.logo, 5);
        viewsWithIds.put(ViewIds.name, 6);
        viewsWithIds.put(ViewIds.star_container, 7);
        viewsWithIds.put(ViewIds.desc, 8);
        viewsWithIds.put(ViewIds.info, 9);
        viewsWithIds.put(ViewIds.ad_close_iv, 10);
    }

    public AdCardBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 11, includes, viewsWithIds));
    }

    public AdCardBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match viewsWithIds. For example, ad_close_iv was put at 10, so
        // bindings[10] is cast to ImageButton. If the layout has a view of another type there, the
        // cast fails with ClassCastException.
        super(bindingComponent, root, 0, (ImageButton) bindings[10], (FrameLayout) bindings[2],
                (CardView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[5], (Space) bindings[4], (AppCompatTextView) bindings[6],
                (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // This depends on the assignment just above. Before that assignment the final field is
        // still null.
        rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    // Clears the dirty flags.
    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether any binding is still dirty.
    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    // Marks everything dirty and schedules a rebind.
    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This runs after the synchronized block ends, so oO0oo0OO is not called while this lock
        // is held.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
