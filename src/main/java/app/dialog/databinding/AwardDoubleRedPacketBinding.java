/*
 * Binds the double red packet award layout. Seven view ids map to slots 1 to 7, and the one-view
 * constructor passes that table and the count 8 to o00OO0oo_2.o0O0OO0o. The array constructor then
 * casts the slots into AwardDialogBaseBinding's parameters. Unlike the other concrete bindings
 * here, it declares no rootLayout of its own, so slot 0 goes to the base field. dirtyFlags, read
 * and written under the instance lock, records whether a rebind is pending.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.dialog.binding.ViewIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AwardDoubleRedPacketBinding extends AwardDialogBaseBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo is true before any clear. The constructor narrows it to
     * 1L.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketBg, 1);
        viewsWithIds.put(ViewIds.awardDoubleRedPacketCloseView, 2);
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketTitle, 3);
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketSubTitle, 4);
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketMoney, 5);
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketTips, 6);
        viewsWithIds.put(ViewIds.AwardDoubleRedPacketOpenIv, 7);
    }


    public AwardDoubleRedPacketBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 8, includes, viewsWithIds));
    }

    public AwardDoubleRedPacketBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters, not the slot numbers. For example,
        // bindings[5] (the Money id) fills money and bindings[1] (the Bg id) fills bg.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (CountDownCloseView) bindings[2], (ConstraintLayout) bindings[0]);

        // This rootLayout is the base field, which the super call has already set from
        // bindings[0].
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
        // This runs outside the synchronized block, so oO0oo0OO is not called while holding this
        // lock.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
