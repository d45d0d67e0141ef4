/*
 * Concrete binding for the money task dialog. The two-argument constructor has o0O0OO0o fill an
 * eight-slot array using viewIdMap. The three-argument constructor casts slots 1 to 7 into
 * MoneyTaskDialogBinding and keeps slot 0 as rootLayout. The layout has no expressions, so
 * rebinding comes down to dirtyFlags, which oooOOooO sets, ooOo0oo tests and o0O00000 clears, each
 * under this object's lock.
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

public class MoneyTaskDialogBindingImpl extends MoneyTaskDialogBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // dialog_close_iv maps to 7, and bindings[7] is the first view argument, cast to
        // AppCompatImageButton for closeButton. A changed index must be changed in both places.
        viewIdMap.put(ViewIds.dialog_close_iv, 7);
        viewIdMap.put(ViewIds.dialog_money_task_await_tv, 3);
        viewIdMap.put(ViewIds.dialog_money_task_btn, 6);
        viewIdMap.put(ViewIds.dialog_money_task_content_tv, 2);
        viewIdMap.put(ViewIds.dialog_money_task_progress_layout, 4);
        viewIdMap.put(ViewIds.dialog_money_task_root, 1);
        viewIdMap.put(ViewIds.dialog_money_task_tip_tv, 5);
    }

    /**
     * Holds slot 0, the outermost view. This is separate from the rootLayout argument, which the
     * constructor takes from slot 1.
     */
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public MoneyTaskDialogBindingImpl(o0ooo_2 bindingComponent, View root) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids in viewIdMap.
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public MoneyTaskDialogBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[7], (AppCompatTextView) bindings[3], (AppCompatButton) bindings[6], (AppCompatTextView) bindings[2], (CashProgressLayout) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Called last, so the binding is marked dirty only after every field here has been
        // assigned.
        oooOOooO();
    }

    // No observed fields, so a field change never triggers a rebind.
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // The layout has no binding expressions; only the dirty flags are cleared.
    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
