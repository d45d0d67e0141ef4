/*
 * Builds the libcommon_dialog_award binding from an inflated root. A static table maps each of ten
 * view ids to a slot, and the public constructor fills an 11-slot array from the view tree through
 * o0O0OO0o. The private constructor casts slots 1 to 10 to their widget types and passes them to
 * the parent binding. Finally it clears the root's tag and registers the root.
 */
package app.dialog.common.binding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import o0ooo.o00OO.o0ooo_2;

/** The binding of libcommon_dialog_award (AppDataBinderMapper): app.dialog.databinding.AwardDialogBinding's views by id. */
public class AwardDialogBinding extends app.dialog.databinding.AwardDialogBinding {

    /**
     * Maps an R.id value to its slot in the bindings array. No id maps to slot 0, so numbering
     * starts at 1 and the array has 11 entries, one more than the highest slot.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_ad_layout, 1);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_card, 2);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_icon, 3);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_title, 4);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_close, 5);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_content, 6);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_image, 7);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_text, 8);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_action, 9);
        viewIdMap.put(android.hctsdhq.cdyctsclean.R.id.award_hint, 10);
    }

    public AwardDialogBinding(o0ooo_2 bindingComponent, View root) {
        // Builds the array in the argument of this(...), because Java allows no statement before a
        // constructor call.
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 11, null, viewIdMap));
    }

    private AwardDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the named type, so a mismatch throws
        // ClassCastException here. Slot order must match the parent's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CardView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (CountDownCloseView) bindings[5],
                (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10]);
        // The tag is cleared before the root goes to oO0oOooO. Every binding in this package ends
        // with the same two steps.
        root.setTag(null);
        oO0oOooO(root);
    }
}
