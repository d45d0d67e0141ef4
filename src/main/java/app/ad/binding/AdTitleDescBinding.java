/*
 * Binds a title-and-description ad card by slot index. sViewsWithIds gives container, description,
 * title and close their slots. The array constructor casts slots 1 to 4 for AdCardBaseBinding and
 * keeps slot 0 as rootLayout. A dirty-flag long guarded by the instance lock backs ooOo0oo.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdTitleDescBinding extends AdCardBaseBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AdIds.container_layout, 1);
        sViewsWithIds.put(AdIds.ad_desc_tv, 2);
        sViewsWithIds.put(AdIds.ad_title_tv, 3);
        sViewsWithIds.put(AdIds.ad_close_iv, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so ooOo0oo is true from construction; oooOOooO then narrows the value to
     * 0x1, and only o0O00000 brings it to 0.
     */
    public long mDirtyFlags = -1;

    public AdTitleDescBinding(o0ooo_2 bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdTitleDescBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Slot 4, the close view, is cast to ImageButton, so the layout's close element must be
        // one; a different type throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    // Clears the dirty flags.
    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    // Sets the dirty flag before handing off to the base class.
    @Override
    public void oooOOooO() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
