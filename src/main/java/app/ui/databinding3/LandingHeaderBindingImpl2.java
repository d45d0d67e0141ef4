/*
 * Binding for a header whose ConstraintLayout root holds a Lottie animation and two TextViews,
 * with no bound variables, so o0O00000 only clears the dirty flags. The constructor fills a
 * four-slot array, hands all four slots to BaseHeaderBinding and marks a first pass due through
 * oooOOooO.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.R;

public class LandingHeaderBindingImpl2 extends BaseHeaderBinding {

    public static final o0ooo.o00OO.o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, giving the four slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_header_lottie, 1);
        sViewsWithIds.put(R.id.landing_header_name_tv, 2);
        sViewsWithIds.put(R.id.landing_header_desc_tv, 3);
    }

    public long mDirtyFlags;

    public LandingHeaderBindingImpl2(final o0ooo.o00OO.o0ooo_2 bindingComponent, final View view) {
        this(bindingComponent, view, o0ooo.o00OO.o00OO0oo_2.o0O0OO0o(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public LandingHeaderBindingImpl2(final o0ooo.o00OO.o0ooo_2 bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // BaseHeaderBinding takes the description TextView from slot 3 first, then the root, the
        // animation and the name TextView, so this order does not follow the slot numbers.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[2]);
        mDirtyFlags = -1L;
        headerLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    @Override
    public boolean ooOO0O0o(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
