/*
 * Concrete binding for a layout with eight view slots: the ConstraintLayout root sits in slot 0
 * and seven id-mapped views sit in slots 1 to 7. The array constructor casts those views and hands
 * them to ChangeBgPreviewBaseBinding in that class's own argument order. The layout binds no
 * values and watches no fields, so dirtyFlags is its only state: it starts at -1, is set to 1
 * during construction and is cleared by o0O00000.
 */
package app.changebg.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.changebg.ui2.IdRes;

public class AdItemBinding extends ChangeBgPreviewBaseBinding {


    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so numbering
     * starts at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.container_wrapper, 1);
        sViewsWithIds.put(IdRes.media, 2);
        sViewsWithIds.put(IdRes.title, 3);
        sViewsWithIds.put(IdRes.desc, 4);
        sViewsWithIds.put(IdRes.more, 5);
        sViewsWithIds.put(IdRes.logo, 6);
        sViewsWithIds.put(IdRes.ad_close_iv, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all 64 bits set, so the binding reads as dirty before the constructor
     * sets it to 1; any non-zero value counts as dirty.
     */
    public long dirtyFlags = -1L;

    public AdItemBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // The count 8 matches slots 0 to 7, which the array constructor reads; a smaller count
        // would leave bindings[7] out of reach.
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    public AdItemBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by number: 7, then 1, 4, 6, 2, 5,
        // 3. Reordering them would put views in the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[7], (com.mc.cpyr.molule_change_background.view.widget.RadiusCardView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.FrameLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);

        // Called last, once rootLayout is stored, which moves dirtyFlags from -1 to 1.
        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
