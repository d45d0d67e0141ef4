/*
 * Binds the red packet dialog. Six view ids map to slots 1 to 6, and the one-view constructor
 * passes that table and the count 7 to o00OO0oo_2.o0O0OO0o. The array constructor casts slots 1 to
 * 6 into RedPacketAwardBinding's constructor and keeps slot 0 as the root ConstraintLayout.
 * dirtyFlags, read and written under the instance lock, tracks pending rebinds. Construction ends
 * by setting it to 1.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.dialog.binding.ViewIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class RedPacketDialogBinding extends RedPacketAwardBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo is true before the first clear. The constructor narrows it
     * to 1L.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(ViewIds.dialog_red_packet_reward_tv, 1);
        viewsWithIds.put(ViewIds.dialog_red_packet_total_tv, 2);
        viewsWithIds.put(ViewIds.dialog_red_packet_progress_layout, 3);
        viewsWithIds.put(ViewIds.dialog_red_packet_tip_tv, 4);
        viewsWithIds.put(ViewIds.dialog_red_packet_btn, 5);
        viewsWithIds.put(ViewIds.dialog_close_iv, 6);
    }

    public RedPacketDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 7, includes, viewsWithIds));
    }

    public RedPacketDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The casts are tied to the table. dialog_red_packet_progress_layout sits at 3, so
        // bindings[3] must be a CashProgressLayout. dialog_close_iv sits at 6, so bindings[6] must
        // be an AppCompatImageButton.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (AppCompatButton) bindings[5],
                (CashProgressLayout) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // This requires the rootLayout assignment just above, or the final field is still null.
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
        // This runs once the synchronized block has exited.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
