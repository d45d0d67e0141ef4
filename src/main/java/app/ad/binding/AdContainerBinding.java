/*
 * Binds an ad layout to typed fields. A static table gives each of five child view ids a slot from
 * 1 to 5. The view array built from the root is read by those slots, plus slot 0 for the root
 * ConstraintLayout, and the views are passed up to BannerNativeBinding. A long flag word, guarded
 * by the instance lock, tracks whether a rebind is pending.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.template.AdIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdContainerBinding extends BannerNativeBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 getBinding = null;

    public static final SparseIntArray layoutIdsByView;

    static {
        // Slot numbers must match the indices read in the three-argument constructor: ad_desc_tv
        // maps to 4, so bindings[4] becomes the TextView passed right after the close ImageView.
        layoutIdsByView = new SparseIntArray();
        layoutIdsByView.put(AdIds.container_layout, 1);
        layoutIdsByView.put(AdIds.ad_close_iv, 2);
        layoutIdsByView.put(AdIds.ad_title_tv, 3);
        layoutIdsByView.put(AdIds.ad_desc_tv, 4);
        layoutIdsByView.put(AdIds.ad_logo_iv, 5);
    }

    public final ConstraintLayout containerLayout;
    /**
     * Starts at -1, so ooOo0oo already reports pending work before the constructor's oooOOooO call
     * sets it to 1.
     */
    public long pendingFlags = -1L;

    public AdContainerBinding(o0ooo_2 bindingContext, View root) {
        // The count 6 equals slot 0 plus the five slots in the table.
        this(bindingContext, root, o00OO0oo_2.o0O0OO0o(bindingContext, root, 6, getBinding, layoutIdsByView));
    }

    public AdContainerBinding(o0ooo_2 bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (ImageView) bindings[(2)], (TextView) bindings[(4)], (ImageView) bindings[(5)], (TextView) bindings[(3)], (FrameLayout) bindings[(1)]);
        containerLayout = (ConstraintLayout) bindings[(0)];
        containerLayout.setTag(null);

        // Runs only after every field is assigned, and oooOOooO then marks the binding dirty.
        oO0oOooO(root);

        oooOOooO();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // Setting the flag inside the lock, before oO0oo0OO runs outside it, keeps the lock
            // from being held during that call.
            pendingFlags = 1;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id and object.
        return false;
    }
}
