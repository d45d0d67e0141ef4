/*
 * Binds a layout of a ConstraintLayout root holding a FrameLayout and an ImageView. The
 * two-argument constructor has o00OO0oo_2.o0O0OO0o fill a three-slot array using viewIds. The
 * three-argument one casts the slots, hands the two children to ObservableBindingBase and keeps
 * the root itself. One dirty-flag long is raised by oooOOooO, cleared by o0O00000 and tested by
 * ooOo0oo, while ooOO0O0o returns false for every call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AdContainerBindingImpl extends ObservableBindingBase {

    /**
     * Starts at -1, so the binding counts as dirty from the start, since any non-zero value does.
     */
    public long mDirtyFlags = -1L;


    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // 1 and 2 are the indices the three-argument constructor reads back from boundObjects, and
        // index 0 is the root.
        viewIds.put(ViewIds.ad_container, 1);
        viewIds.put(ViewIds.close, 2);
    }

    public AdContainerBindingImpl(o0ooo_2 component, View root) {
        this(component, root, o00OO0oo_2.o0O0OO0o(component, root, 3, sIncludes, viewIds));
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
            mDirtyFlags = 1;
        }
        oO0oo0OO();
    }


    public AdContainerBindingImpl(o0ooo_2 component, View root, Object[] boundObjects) {
        super(component, root, 0, (FrameLayout) boundObjects[1], (ImageView) boundObjects[2]);
        this.rootLayout = (ConstraintLayout) boundObjects[0];
        this.rootLayout.setTag(null);
        oO0oOooO(root);

        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final ConstraintLayout rootLayout;



}
