/*
 * Concrete binding for the open red packet dialog. o0O0OO0o fills a six-slot array using
 * viewIdMap, and the three-argument constructor casts all six slots, including the root at slot 0,
 * into OpenRedPacketBaseBinding. The layout declares no expressions or observed fields, so
 * rebinding state is only dirtyFlags, guarded by this object's lock. oooOOooO sets it, ooOo0oo
 * tests it and o0O00000 clears it.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import app.dialog.binding.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class OpenRedPacketDialogBindingImpl extends OpenRedPacketBaseBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Index order differs from argument order. openRedPacketAwardMoneyTv maps to 2 and becomes
        // the first view argument, while openRedPacketMainIv at 1 is passed fourth.
        viewIdMap.put(ViewIds.openRedPacketAwardMoneyTv, 2);
        viewIdMap.put(ViewIds.openRedPacketBtn, 3);
        viewIdMap.put(ViewIds.openRedPacketTv, 4);
        viewIdMap.put(ViewIds.openRedPacketCloseIv, 5);
        viewIdMap.put(ViewIds.openRedPacketMainIv, 1);
    }

    /**
     * Starts with all bits set, and the constructor's call to oooOOooO replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public OpenRedPacketDialogBindingImpl(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public OpenRedPacketDialogBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (CountDownCloseView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4]);
        // rootLayout is a field of OpenRedPacketBaseBinding. It must be assigned by the super
        // constructor before this line, or the call throws NullPointerException.
        this.rootLayout.setTag(null);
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
