/*
 * Binds a header item made of an image and name and description TextViews inside a
 * ConstraintLayout root. Unlike its sibling bindings it declares no rootLayout field: the root is
 * passed to ItemHeaderBindingBase along with the other views, and the constructor then reads the
 * inherited rootLayout to clear its tag. The dirty mask starts at -1L. oooOOooO sets the mask to
 * 0x1 and calls oO0oo0OO, ooOo0oo tests it, and o0O00000 clears it.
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

public class LandingHeaderBinding extends ItemHeaderBindingBase {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots: 1 for the image, 2 for the name and 3 for the description, with the root at 0.
        sViewsWithIds.put(ViewIds.landing_header_image, 1);
        sViewsWithIds.put(ViewIds.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(ViewIds.landing_header_desc_tv_clean, 3);
    }

    public LandingHeaderBinding(o0ooo_2 bindingComponent, View view) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public LandingHeaderBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameters: description (3), image (1), name (2),
        // then the root (0). The root has to reach the superclass, because the constructor reads
        // it back through this.rootLayout.
        super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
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
