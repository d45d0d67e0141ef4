/*
 * Binds a layout made of a ConstraintLayout root and one FrameLayout container. The two-argument
 * constructor has o0O0OO0o fill a two-slot view array from sViewsWithIds, and the three-argument
 * constructor passes those views up to AdDefaultNativeModelBinding. A single dirtyFlags value
 * records pending work, and the override methods read and write it under the instance lock.
 */
package ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.autosize.AdViewIds;
import o0ooo.o00OO.o00OO0oo_2;

public class AdContainerBinding extends AdDefaultNativeModelBinding {
    public static final o00OO0oo_2.o0OOO0O0_2 includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    static {
        sViewsWithIds.put(AdViewIds.container_layout, 1);
    }

    public AdContainerBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root) {
        // Size 2 covers slot 0, which is cast to ConstraintLayout as rootLayout, and slot 1,
        // container_layout.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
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
            // Set before oO0oo0OO runs, so ooOo0oo returns true until o0O00000 next clears it.
            // When called from the constructor, this replaces the initial -1 with 1.
            this.dirtyFlags = 1L;
        }
        oO0oo0OO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdContainerBinding(o0ooo.o00OO.o0ooo_2 bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (FrameLayout) objects[1], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }
}
