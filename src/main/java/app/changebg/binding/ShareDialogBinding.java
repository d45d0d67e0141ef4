/*
 * Concrete binding with six view slots: the LinearLayout root in slot 0 and five id-mapped views
 * passed to ChangeBgDialogShareBinding. Those five are two buttons, a plain View and two
 * TextViews. No value is bound, so dirtyFlags is the whole of its state: -1 at first, 1 after
 * construction and 0 after o0O00000.
 */
package app.changebg.binding;

import android.view.View;
import android.widget.TextView;

import app.changebg.ui2.IdRes;

public class ShareDialogBinding extends ChangeBgDialogShareBinding {


    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Ids are numbered from 1 because slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.layout_share, 1);
        sViewsWithIds.put(IdRes.share_text, 2);
        sViewsWithIds.put(IdRes.btn_share_weixin, 3);
        sViewsWithIds.put(IdRes.btn_share_pyq, 4);
        sViewsWithIds.put(IdRes.share_cancel, 5);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShareDialogBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // The count 6 equals the root slot plus the five mapped ids.
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Nothing is bound in this layout, so only the dirty flags are cleared.
    @Override
    public void o0O00000() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty.
    @Override
    public void oooOOooO() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    public ShareDialogBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order rather than slot order: 4 and 3 are buttons, 1 is a
        // View, then 5 and 2 are TextViews.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[3], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Receives the root View itself, not the rootLayout cast from slot 0.
        oO0oOooO(root);

        // Runs after every field is set, moving dirtyFlags from -1 to 1.
        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
