/*
 * Binds a permission dialog: an image, a hint TextView and cancel and confirm TextViews inside a
 * ConstraintLayout root, passed to NotifyDialogPermissionBinding. The two-argument constructor
 * fills a five-slot array. The array constructor casts each slot to its view type, keeps the root,
 * calls oO0oOooO and ends with oooOOooO. The dirty mask starts at -1L, oooOOooO sets it to 0x1
 * before calling oO0oo0OO, ooOo0oo reports a nonzero mask, and o0O00000 clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class PermissionDialogBinding extends NotifyDialogPermissionBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots: 1 for the image, 2 for the hint, 3 for cancel and 4 for confirm, with the root at
        // 0.
        sViewsWithIds.put(ViewIds.scenes_imageview9, 1);
        sViewsWithIds.put(ViewIds.notify_permission_hint, 2);
        sViewsWithIds.put(ViewIds.notify_permission_cancel, 3);
        sViewsWithIds.put(ViewIds.notify_permission_sure, 4);
    }

    public final ConstraintLayout rootLayout;

    public PermissionDialogBinding(o0ooo_2 bindingComponent, View view) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public PermissionDialogBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameters: cancel (3), hint (2), confirm (4), image
        // (1). Reordering them would bind the buttons to the wrong fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification is handled.
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

}
