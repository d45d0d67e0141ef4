/*
 * Binds a fuller pre-scene layout through AdManagerProvider, adding two Guidelines and a second
 * Button to the views PreSceneBindingImpl uses. The two-argument constructor has
 * o00OO0oo_2.o0O0OO0o fill an eight-slot array from viewIds, and the three-argument one casts each
 * slot and passes them up by position. The dirty-flag long starts at -1, is set to 1 by oooOOooO,
 * is cleared by o0O00000 and is read by ooOo0oo.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.launch.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class PreSceneFullBindingImpl extends AdManagerProvider {

    public long mDirtyFlags = -1L;


    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.pre_iv, 1);
        viewIds.put(ViewIds.pre_title_tv, 2);
        viewIds.put(ViewIds.pre_desc_tv, 3);
        viewIds.put(ViewIds.pre_deep_clean_btn, 4);
        // guide_line_start sits at index 5 and guide_line_end at 6, but the constructor passes
        // slot 6 before slot 5, and pre_second_btn at 7 comes just before the title.
        viewIds.put(ViewIds.guide_line_start, 5);
        viewIds.put(ViewIds.guide_line_end, 6);
        viewIds.put(ViewIds.pre_second_btn, 7);
    }

    public PreSceneFullBindingImpl(o0ooo_2 bindingComponent, View root) {
        // 8 counts the root slot and seven viewIds entries.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 8, sIncludes, viewIds));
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


    public PreSceneFullBindingImpl(o0ooo_2 component, View root, Object[] boundObjects) {
        super(component, root, 0, (Guideline) boundObjects[6], (Guideline) boundObjects[5], (Button) boundObjects[4], (TextView) boundObjects[3], (ImageView) boundObjects[1], (Button) boundObjects[7], (TextView) boundObjects[2], (ConstraintLayout) boundObjects[0]);

        rootLayout.setTag(null);
        oO0oOooO(root);

        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
