/*
 * Concrete binding for the dial success dialog. The two-argument constructor has o0O0OO0o build an
 * eleven-slot bindings array using viewIdMap, then passes slots 1 to 10 to DialSucDialogBinding in
 * constructor order and keeps slot 0 as outerRootLayout. Rebinding state is only dirtyFlags,
 * guarded by this object's monitor. The constructor sets it through oooOOooO, ooOo0oo tests it and
 * o0O00000 clears it.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.dialog.binding.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class DialSucDialogBindingImpl extends DialSucDialogBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each index must match a cast in the three-argument constructor. For example,
        // dial_suc_close maps to 3, and bindings[3] is passed as the closeButton argument, cast to
        // AppCompatImageView.
        viewIdMap.put(ViewIds.dial_suc_ad, 10);
        viewIdMap.put(ViewIds.dial_suc_big_gold_icon, 9);
        viewIdMap.put(ViewIds.dial_suc_close, 3);
        viewIdMap.put(ViewIds.dial_suc_count_down_tv, 2);
        viewIdMap.put(ViewIds.dial_suc_double_anim, 8);
        viewIdMap.put(ViewIds.dial_suc_double_btn, 6);
        viewIdMap.put(ViewIds.dial_suc_my_gold_num_tv, 7);
        viewIdMap.put(ViewIds.dial_suc_root, 1);
        viewIdMap.put(ViewIds.dial_suc_sub_title, 5);
        viewIdMap.put(ViewIds.dial_suc_title, 4);
    }

    public final ConstraintLayout outerRootLayout;

    /**
     * Starts at -1, with all bits set. The constructor then sets it to 1 through oooOOooO, and
     * o0O00000 resets it to 0.
     */
    public long dirtyFlags = -1L;

    public DialSucDialogBindingImpl(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public DialSucDialogBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 10 goes first as
        // adContainer, and slot 1 appears near the end as rootLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[6], (MySelfGoldView) bindings[7], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.outerRootLayout = (ConstraintLayout) bindings[0];
        this.outerRootLayout.setTag(null);
        oO0oOooO(root);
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
