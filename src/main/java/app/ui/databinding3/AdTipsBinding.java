/*
 * Binds a LinearLayout root that holds a time TextView and an ad-tips TextView, and passes both to
 * SceneHeaderBinding. The dirty-mask handling matches the other concrete bindings here: the mask
 * starts at -1L, oooOOooO resets it to 0x1 before calling oO0oo0OO, ooOo0oo tests it for nonzero,
 * and o0O00000 clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdTipsBinding extends SceneHeaderBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 holds the time view and slot 2 the tips view, and these numbers are what the
        // array constructor indexes.
        sViewsWithIds.put(ViewIds.tv_time, 1);
        sViewsWithIds.put(ViewIds.tv_ad_tips, 2);
    }

    public final LinearLayout rootLayout;

    public AdTipsBinding(o0ooo_2 bindingComponent, View view) {
        // The array has 3 slots: the root plus the two mapped ids.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public AdTipsBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        // The superclass takes the tips view (slot 2) before the time view (slot 1), so the order
        // of arguments follows the superclass parameters and not the slot numbers. Swapping the
        // two casts would bind the texts to the wrong fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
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
