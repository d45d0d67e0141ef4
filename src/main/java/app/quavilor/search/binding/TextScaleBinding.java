/*
 * Binds a six-slot layout to DialogChooseTextScaleBinding: a seek bar, a button and three linear
 * layouts. It has no bound values. The constructor maps views through sViewsWithIds, keeps the
 * root ConstraintLayout from slot 0, calls oO0oOooO with the root, and sets the dirty mask to 0x1.
 * ooOo0oo reports the mask while it is nonzero, and o0O00000 resets it to zero without updating
 * any view.
 */
package app.quavilor.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quavilor.binding.IdRes;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class TextScaleBinding extends DialogChooseTextScaleBinding  {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    /**
     * Slots 1 to 5 are the five named views. Slot 0 is the root, which is why 6 is passed to
     * o0O0OO0o.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.text_scale_seekbar, 1);
        sViewsWithIds.put(IdRes.text_scale_btn, 2);
        sViewsWithIds.put(IdRes.text_scale_small_layout, 3);
        sViewsWithIds.put(IdRes.text_scale_middle_layout, 4);
        sViewsWithIds.put(IdRes.text_scale_large_layout, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding reports pending work before its first pass.
     */
    public long mDirtyFlags = -1L;

    public TextScaleBinding(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent,
                root,
                o00OO0oo_2.o0O0OO0o(bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    public TextScaleBinding(o0ooo_2 bindingComponent,
                            View root,
                            Object[] bindings) {
        // The superclass parameters take slots 2, 5, 4, 1, 3. A cast that does not match the view
        // at its slot throws ClassCastException.
        super(bindingComponent,
                root,
                /* fieldCount */ 0,
                (Button) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (SeekBar) bindings[1],
                (LinearLayout) bindings[3]);
        // initialize fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);
        // Runs after all fields are set, narrowing the mask from -1 to 0x1.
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
