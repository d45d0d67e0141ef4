/*
 * Binds a notification app screen: a ConstraintLayout root that holds a NewTitleBar, a TextView
 * and a RecyclerView container, all handed to NotifyFragmentBinding. The two-argument constructor
 * fills a four-slot array through o0O0OO0o, and the array constructor casts each slot to its view
 * type. It then keeps the root, calls oO0oOooO and calls oooOOooO. The dirty mask starts at -1L.
 * oooOOooO sets it to 0x1, ooOo0oo reports whether it is nonzero, and o0O00000 clears it.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class NotifyAppBinding extends NotifyFragmentBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot numbers: 1 for the title bar, 2 for the text view and 3 for the recycler container.
        sViewsWithIds.put(ViewIds.notify_app_new_titleBar, 1);
        sViewsWithIds.put(ViewIds.scenes_textview5, 2);
        sViewsWithIds.put(ViewIds.notifyAppContainer, 3);
    }

    public final ConstraintLayout rootLayout;

    public NotifyAppBinding(o0ooo_2 bindingComponent, View view) {
        // 4 is the root plus the three mapped views; a slot beyond this count would fall outside
        // the array.
        this(bindingComponent, view, o0O0OO0o(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public NotifyAppBinding(o0ooo_2 bindingComponent, View view, Object[] bindings) {
        // The recycler (slot 3) comes first because it is the first view parameter of the
        // superclass, followed by the title bar (1) and the text (2).
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[3]
                , (NewTitleBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        oO0oOooO(view);
        oooOOooO();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every notification returns false.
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
