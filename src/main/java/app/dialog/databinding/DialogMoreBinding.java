/*
 * Binding for the more dialog layout, built from a ten-slot bindings array that o0O0OO0o fills
 * using viewIdMap. Slot 0 is kept here as rootLayout, and slots 1 to 9 are cast and passed to the
 * DataBindingBase constructor. The layout has no expressions or observed fields, so the only state
 * is dirtyFlags. oooOOooO sets it and o0O00000 clears it under this object's lock, and ooOo0oo
 * reads it to report whether a rebind is pending.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.dialog.binding.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class DialogMoreBinding extends DataBindingBase {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers pair with the casts in the three-argument constructor. For example,
        // dialog_header_iv maps to 8, and bindings[8] is the first view passed on, cast to
        // AppCompatImageView.
        viewIdMap.put(ViewIds.dialog_header_iv, 8);
        viewIdMap.put(ViewIds.dialog_more_ad_layout, 9);
        viewIdMap.put(ViewIds.dialog_more_btn, 6);
        viewIdMap.put(ViewIds.dialog_more_close_iv, 3);
        viewIdMap.put(ViewIds.dialog_more_content, 1);
        viewIdMap.put(ViewIds.dialog_more_countdown_tv, 2);
        viewIdMap.put(ViewIds.dialog_more_gold_layout, 4);
        viewIdMap.put(ViewIds.dialog_more_gold_num_tv, 7);
        viewIdMap.put(ViewIds.dialog_more_gold_tv, 5);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public DialogMoreBinding(o0ooo_2 bindingComponent, View root) {
        // 10 is the array length: one root slot plus the nine ids in viewIdMap. The constructor
        // reads up to bindings[9], so a shorter array would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public DialogMoreBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (CardView) bindings[9], (AppCompatButton) bindings[6], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[4], (MySelfGoldView) bindings[7], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the outermost view. It is kept in this class rather than passed to the base
        // constructor, and its tag is cleared.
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
            // Cleared under the same lock that oooOOooO and ooOo0oo use, so a reader on another
            // thread sees the whole long value and never a half-written one.
            dirtyFlags = 0;
        }
    }
}
