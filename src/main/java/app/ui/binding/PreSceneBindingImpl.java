/*
 * Binds the pre scene layout to PreSceneFragmentBinding. The two-argument constructor has
 * o00OO0oo_2.o0O0OO0o fill a five-slot array from viewIds, and the three-argument one casts the
 * slots and hands them up, root last. Dirty state is one long: -1 at first, 1 after oooOOooO and 0
 * after o0O00000. ooOo0oo is true for any non-zero value, and ooOO0O0o returns false for all field
 * ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class PreSceneBindingImpl extends PreSceneFragmentBinding {

    public long mDirtyFlags = -1L;


    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These numbers are the boundObjects indices: pre_deep_clean_btn at 4 becomes
        // deepCleanButton, and pre_iv at 1 becomes iconView.
        viewIds.put(ViewIds.pre_iv, 1);
        viewIds.put(ViewIds.pre_title_tv, 2);
        viewIds.put(ViewIds.pre_desc_tv, 3);
        viewIds.put(ViewIds.pre_deep_clean_btn, 4);
    }

    public PreSceneBindingImpl(o0ooo_2 bindingComponent, View root) {
        // 5 is the root slot plus four viewIds entries.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 5, sIncludes, viewIds));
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


    public PreSceneBindingImpl(o0ooo_2 component, View root, Object[] boundObjects) {
        super(component, root, 0, (Button) boundObjects[4], (TextView) boundObjects[3], (ImageView) boundObjects[1], (TextView) boundObjects[2], (ConstraintLayout) boundObjects[0]);

        rootLayout.setTag(null);
        oO0oOooO(root);

        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
