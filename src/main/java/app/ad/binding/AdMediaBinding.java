/*
 * Binds an ad card layout to typed fields. Five child view ids get slots 1 to 5 in a static table,
 * and slot 0 of the view array holds the root ConstraintLayout. The views are cast and handed to
 * AdImageCardBaseBinding in its argument order. A long flag word, guarded by the instance lock,
 * records whether a rebind is pending.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.ad.template.AdIds;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdMediaBinding extends AdImageCardBaseBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 frontFacing = null;

    public static final SparseIntArray layoutIdsByView;

    static {
        layoutIdsByView = new SparseIntArray();
        // Indices here feed the casts in the three-argument constructor: btn maps to 4, so
        // bindings[4] is cast to TextView and passed second to AdImageCardBaseBinding.
        layoutIdsByView.put(AdIds.media, 1);
        layoutIdsByView.put(AdIds.logo, 2);
        layoutIdsByView.put(AdIds.title, 3);
        layoutIdsByView.put(AdIds.btn, 4);
        layoutIdsByView.put(AdIds.ad_close_iv, 5);
    }

    public final ConstraintLayout containerLayout;
    /**
     * Holds -1 until the constructor's oooOOooO call, so ooOo0oo answers true from the moment the
     * object exists.
     */
    public long pendingFlags = -1L;

    public AdMediaBinding(o0ooo_2 bindingContext, View root) {
        // Asks for six slots: the root at 0 and the five table entries.
        this(bindingContext, root, o00OO0oo_2.o0O0OO0o(bindingContext, root, 6, frontFacing, layoutIdsByView));
    }

    public AdMediaBinding(o0ooo_2 bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (ImageButton) bindings[5], (TextView) bindings[4], (CompatRecycledImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);

        // Must follow the field assignments above, since oooOOooO then flags the binding as dirty.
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
        // The flag is written under the lock, but oO0oo0OO is called after the lock is released.
        synchronized (this) {
            pendingFlags = 1;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Answers false whatever field id or object is given.
        return false;
    }
}
