/*
 * Concrete binding for the default native ad layout: sViewsWithIds places seven ad views at slots
 * 1 to 7, and o0O0OO0o fills an eight-slot array. The three-argument constructor casts each slot
 * to its widget type for AdDefaultNativeBinding. Like the other content bindings here, it keeps a
 * dirtyFlags value that the override methods guard with the instance lock; it is set to 1 on
 * construction and cleared by o0O00000.
 */
package ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AdViewIds;
import o0ooo.o00OO.o00OO0oo_2;

public class AdDefaultNativeContentBinding extends AdDefaultNativeBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        sViewsWithIds.put(AdViewIds.container_layout, 1);
        sViewsWithIds.put(AdViewIds.ad_icon_iv, 2);
        sViewsWithIds.put(AdViewIds.ad_btn, 3);
        sViewsWithIds.put(AdViewIds.ad_title_tv, 4);
        sViewsWithIds.put(AdViewIds.ad_desc_tv, 5);
        sViewsWithIds.put(AdViewIds.ad_logo_iv, 6);
        sViewsWithIds.put(AdViewIds.ad_close_iv, 7);
    }

    public AdDefaultNativeContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // Size 8 matches slots 0 to 7, since slot 0 holds the root and the highest mapped index is
        // 7.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdDefaultNativeContentBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] objects) {
        // Each index follows sViewsWithIds: for example, slot 3 is ad_btn and becomes adButton,
        // and slot 7 is ad_close_iv and becomes adCloseButton. A view of another type in any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) objects[3], (ImageButton) objects[7], (TextView) objects[5], (ImageView) objects[2], (ImageView) objects[6], (TextView) objects[4], (FrameLayout) objects[1], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }
}
