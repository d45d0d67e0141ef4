/*
 * Binds a ConstraintLayout root that holds a single FrameLayout, the news container, and passes
 * that frame to FrameOnlyBinding. The two-argument constructor builds a two-slot array.
 * Construction ends with oooOOooO, which sets the dirty mask to 0x1 and calls oO0oo0OO. ooOo0oo
 * reports pending work while the mask is nonzero, and o0O00000 clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class LandingContentBinding extends FrameOnlyBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The news frame sits at slot 1; slot 0 is always the root, which is cast to
        // ConstraintLayout.
        sViewsWithIds.put(ViewIds.landing_content_news, 1);
    }

    public final ConstraintLayout rootLayout;

    public LandingContentBinding(o0ooo_2 bindingComponent, View view) {
        // 2 is the slot count: the root plus one mapped view.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public LandingContentBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no change notification is ever handled here.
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
