/*
 * Supplies SearchItemBinding with the views of a nine-slot layout and holds no bound values. The
 * constructor reads slots 1 to 8 through sViewsWithIds and keeps the root ConstraintLayout from
 * slot 0. It then calls oO0oOooO with the root and resets the dirty mask through oooOOooO. The
 * mask is the only state: ooOo0oo reports true while it is nonzero, and o0O00000 just zeroes it.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quavilor.binding.IdRes;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class LoadingTitleBinding extends SearchItemBinding  {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Values 1 to 8 are slots in the bindings array. Slot 0 is the root layout, hence the size 9
     * given to o0O0OO0o.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.title_status, 2);
        sViewsWithIds.put(IdRes.title_text_scale_iv, 3);
        sViewsWithIds.put(IdRes.title_time_tv, 4);
        sViewsWithIds.put(IdRes.content_layout, 5);
        sViewsWithIds.put(IdRes.loading_layout, 6);
        sViewsWithIds.put(IdRes.loading_pb, 7);
        sViewsWithIds.put(IdRes.loading_tv, 8);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Begins as -1, all bits set, so the binding counts as dirty until o0O00000 first runs.
     */
    public long mDirtyFlags = -1L;

    public LoadingTitleBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent,
                root,
                o00OO0oo_2.o0O0OO0o(bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    public LoadingTitleBinding(o0ooo_2 bindingComponent,
                               View root,
                               Object[] bindings) {
        // The superclass receives the slots as 5, 6, 7, 8, 1, 2, 3, 4. Reordering either side
        // breaks the casts with ClassCastException.
        super(bindingComponent,
                root,
                /* fieldCount */ 0,
                (FrameLayout) bindings[5],
                (LinearLayout) bindings[6],
                (ProgressBar) bindings[7],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[1],
                (EmptyStatusBarView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]);
        // initialize fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Called last so the mask narrows from -1 to 0x1 only after every field is in place.
        oooOOooO();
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
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
