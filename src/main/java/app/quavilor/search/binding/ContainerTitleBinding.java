/*
 * Binds a layout of eight views, with no bound values, for ResultPageBinding. The constructor
 * pulls the views out of the root through the sViewsWithIds slot map and hands them to the
 * superclass. The dirty mask is the only state: oooOOooO sets it to 0x1 at the end of
 * construction, ooOo0oo reports it while it is nonzero, and o0O00000 clears it without touching
 * any view.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quavilor.binding.IdRes;

import com.vellafen.openlib.widget.EmptyStatusBarView;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class ContainerTitleBinding extends ResultPageBinding  {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the array size 8 passed to o0O0OO0o covers slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.title_layout, 1);
        sViewsWithIds.put(IdRes.status_view, 2);
        sViewsWithIds.put(IdRes.title_name_tv, 3);
        sViewsWithIds.put(IdRes.container_layout, 4);
        sViewsWithIds.put(IdRes.loading_layout, 5);
        sViewsWithIds.put(IdRes.loading_pb, 6);
        sViewsWithIds.put(IdRes.loading_tv, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so ooOo0oo reports pending work until the constructor's call to
     * oooOOooO narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ContainerTitleBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent,
                root,
                o00OO0oo_2.o0O0OO0o(bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    public ContainerTitleBinding(o0ooo_2 bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 4, 5, 6, 7, then 2,
        // 1, 3. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent,
                root,
                /* fieldCount */ 0,
                (FrameLayout) bindings[4],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[6],
                (TextView) bindings[7],
                (EmptyStatusBarView) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3]);
        // initialize fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Runs last, after every view field is assigned, so the mask moves from -1 to 0x1 only
        // once the binding is complete.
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
