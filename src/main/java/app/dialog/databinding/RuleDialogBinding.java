/*
 * Binds the rule dialog. Four view ids map to slots 1 to 4, and the one-view constructor passes
 * that table and the count 5 to o00OO0oo_2.o0O0OO0o. The array constructor casts slots 1 to 4 for
 * RuleDialogBaseBinding, while slot 0 becomes this class's root ConstraintLayout. dirtyFlags,
 * guarded by the instance lock, tracks pending rebinds.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.binding.ViewIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class RuleDialogBinding extends RuleDialogBaseBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo is true until cleared. The constructor sets it to 1L.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // ruleRootView takes slot 1, apart from the slot-0 root. Both slots are cast to
        // ConstraintLayout below.
        viewsWithIds.put(ViewIds.ruleRootView, 1);
        viewsWithIds.put(ViewIds.ruleTitle, 2);
        viewsWithIds.put(ViewIds.ruleContent, 3);
        viewsWithIds.put(ViewIds.ruleCloseIv, 4);
    }

    public RuleDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 5, includes, viewsWithIds));
    }

    public RuleDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // bindings[4] (ruleCloseIv) goes first as AppCompatImageView, and bindings[1] goes third
        // as ConstraintLayout. Each cast must match the view at that slot.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // This must follow the rootLayout assignment, or the field is still null.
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
        // This is called after leaving the synchronized block.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
