/*
 * Binds an ad layout's nine view slots to fields. The static table maps eight view ids to array
 * slots. The two-argument constructor has o0O0OO0o build a nine-element array from the root, and
 * the three-argument constructor casts each slot into the superclass fields, keeping slot 0 as
 * rootLayout. The layout has no observable fields, so the dirty flag only records whether a rebind
 * is pending: oooOOooO sets it, ooOo0oo reports it and o0O00000 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AdViewBinding extends ContentAdViewBinding  {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
        // root. For example, ad_layout at slot 1 reaches the superclass as the FrameLayout
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.launch.ViewIds.ad_layout, 1);
        sViewsWithIds.put(app.launch.ViewIds.logo, 2);
        sViewsWithIds.put(app.launch.ViewIds.icon_iv, 3);
        sViewsWithIds.put(app.launch.ViewIds.title_tv, 4);
        sViewsWithIds.put(app.launch.ViewIds.desc_tv, 5);
        sViewsWithIds.put(app.launch.ViewIds.adBtn, 6);
        sViewsWithIds.put(app.launch.ViewIds.iconIV, 7);
        sViewsWithIds.put(app.launch.ViewIds.ad_close_iv, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public AdViewBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AdViewBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order (slot 6 comes first as a TextView, slot 8 second
        // as an ImageButton), so a new view needs both a table entry and a cast at the matching
        // position. The local field count of 0 agrees with ooOO0O0o returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (app.widget4.AppIconImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.vellafen.admodule.ui.CompatRecycledImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds; this class keeps it in its
        // own field instead of passing it up.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This runs only after o0O0OO0o has filled the array in the delegating constructor.
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Construction ends with the flag at 1, so ooOo0oo reports true until o0O00000 has run.
        oooOOooO();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void oooOOooO() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        oO0oo0OO();
    }

    // Whether any binding is still dirty.
    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields in this layout.
    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies pending bindings; nothing to bind besides clearing the flags.
    @Override
    public void o0O00000() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
