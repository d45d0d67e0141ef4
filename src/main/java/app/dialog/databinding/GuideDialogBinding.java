/*
 * Binds the guide dialog. Three view ids map to slots 1 to 3, and the one-view constructor passes
 * that table and the count 4 to o00OO0oo_2.o0O0OO0o. The array constructor casts slots 1 to 3 for
 * GuideDialogBaseBinding and keeps slot 0 as the root ConstraintLayout. dirtyFlags, guarded by the
 * instance lock, tracks whether a rebind is pending.
 */
package app.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.binding.ViewIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class GuideDialogBinding extends GuideDialogBaseBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    /**
     * -1L has every bit set, so ooOo0oo reports true until o0O00000 runs. The constructor resets
     * it to 1L.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guideMainIv, 1);
        viewsWithIds.put(ViewIds.guideBtn, 2);
        viewsWithIds.put(ViewIds.guideCloseTv, 3);
    }

    public GuideDialogBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(
                bindingComponent, root, 4, includes, viewsWithIds));
    }

    public GuideDialogBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // bindings[2] (guideBtn) is cast to AppCompatButton and bindings[3] (guideCloseTv) to
        // AppCompatTextView. If the table's ids are reordered without changing these casts,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // This depends on the assignment above. Until then the final field is null.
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
        // This is called after the lock is released.
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
