/*
 * Binds the withdraw cash dialog. Six view ids map to slots 1 to 6, and the one-view constructor
 * passes that table and the count 7 to o00OO0oo_2.o0O0OO0o. The array constructor casts slots 1 to
 * 6 into WithdrawCashDialogBinding2's constructor and keeps slot 0 as its own root
 * ConstraintLayout. dirtyFlags, read and written under the instance lock, tracks pending rebinds.
 * Construction ends by setting it to 1.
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

public class WithdrawCashDialogBinding extends WithdrawCashDialogBinding2 {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo is true until o0O00000 runs. The constructor replaces it
     * with 1L.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // dialog_withdraw_cash_root takes slot 1, which is a different slot from the root at 0.
        // Both are cast to ConstraintLayout.
        viewsWithIds.put(ViewIds.dialog_withdraw_cash_root, 1);
        viewsWithIds.put(ViewIds.dialog_withdraw_cash_content_tv, 2);
        viewsWithIds.put(ViewIds.dialog_withdraw_cash_tip_tv, 3);
        viewsWithIds.put(ViewIds.dialog_withdraw_cash_progress_layout, 4);
        viewsWithIds.put(ViewIds.dialog_withdraw_cash_btn, 5);
        viewsWithIds.put(ViewIds.dialog_close_iv, 6);
    }

    public WithdrawCashDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 7, includes, viewsWithIds));
    }

    public WithdrawCashDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. For example, bindings[6]
        // (dialog_close_iv) is the first argument, as AppCompatImageButton, and bindings[4] (the
        // progress layout) is the fourth, as CashProgressLayout.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[6], (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[2], (CashProgressLayout) bindings[4], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // This relies on the rootLayout assignment above. Before it, the final field is null.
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
        // This is called outside the lock.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
