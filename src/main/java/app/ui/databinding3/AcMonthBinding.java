/*
 * Binds a month row: a ConstraintLayout root and two TextViews, the date and the money, which are
 * handed to TextPairBinding. The two-argument constructor gathers three views into an array and
 * delegates to the array constructor. That constructor keeps the root, calls oO0oOooO with the
 * view, then calls oooOOooO. A long dirty mask starts with every bit set; oooOOooO sets it to 0x1,
 * ooOo0oo reports whether it is nonzero, and o0O00000 clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AcMonthBinding extends TextPairBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array: the date view goes to 1 and the money
     * view to 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1L sets all 64 bits, so ooOo0oo reports pending work from construction until o0O00000
     * zeroes the mask.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.ac_month_date, 1);
        sViewsWithIds.put(ViewIds.ac_month_money, 2);
    }

    public final ConstraintLayout rootLayout;

    public AcMonthBinding(o0ooo_2 bindingComponent, View view) {
        // 3 is the slot count: the root at 0 plus the two ids placed in sViewsWithIds.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public AcMonthBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field exists and every change
        // notification is reported as unhandled.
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
