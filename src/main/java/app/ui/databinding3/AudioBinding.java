/*
 * Binds an audio item layout. The id map puts the icon, title, hint and action views at bindings
 * indices 1 to 4, with the ConstraintLayout root at index 0, and the constructor hands them to
 * ItemTextBindingBase. Pending work is a single long, dirtyFlags, read and written under this
 * object's lock: oooOOooO marks it dirty, o0O00000 clears it and ooOo0oo reports it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AudioBinding extends ItemTextBindingBase {

    /**
     * Null here, and passed as the includes argument when the five views are mapped.
     */
    public static final o00OO0oo_2.o0OOO0O0_2 includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.audio_icon, 1);
        sViewsWithIds.put(ViewIds.audio_title, 2);
        sViewsWithIds.put(ViewIds.audio_hint, 3);
        sViewsWithIds.put(ViewIds.audio_do, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so ooOo0oo reports pending work from creation; the
     * constructor's oooOOooO then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public AudioBinding(o0ooo_2 bindingComponent, View root) {
        // Collects the five views (indices 0 to 4) into an array, then delegates to the array
        // constructor.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o
                (bindingComponent, root, 5, includes, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        
    }

    @Override
    public boolean ooOo0oo() {
        // Reads under the same lock that o0O00000 and oooOOooO use to write, so it never sees a
        // half-done update.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }


    @Override
    public void oooOOooO() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        oO0oo0OO();
    }


    public AudioBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: index 4 is the action TextView, 3 the hint, 1 the icon
        // ImageView and 2 the title; the local field count is 0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        // The order matters: rootLayout must be assigned before its tag is cleared, and oooOOooO
        // runs last, so dirtyFlags is 1 once every view field is set.
        oO0oOooO(root);
        oooOOooO();
    }


    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no change notification marks this binding
        // dirty.
        return false;
    }
}
