/*
 * Binds the red pack plus layout to UnlockRedPackPlusBinding. The two-argument constructor has
 * o00OO0oo_2.o0O0OO0o fill a four-slot array from viewIds. The three-argument one casts it, passes
 * the ad FrameLayout, close ImageView and image FrameLayout up, and keeps the ConstraintLayout
 * root in its own field. One long tracks dirty state: oooOOooO sets it to 1 and o0O00000 to 0, and
 * ooOo0oo is true while it is non-zero.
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

public class RedPackPlusBindingImpl extends UnlockRedPackPlusBinding {

    public long mDirtyFlags = -1L;


    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 holds the image layout and slot 2 the ad layout, and the constructor passes slot
        // 2 first.
        viewIds.put(ViewIds.red_pack_plus_img_layout, 1);
        viewIds.put(ViewIds.red_pack_plus_ad_layout, 2);
        viewIds.put(ViewIds.red_pack_plus_close_iv, 3);
    }

    public RedPackPlusBindingImpl(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 4, sIncludes, viewIds));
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


    public RedPackPlusBindingImpl(o0ooo_2 component, View root, Object[] boundObjects) {
        super(component, root, 0, (FrameLayout) boundObjects[2], (ImageView) boundObjects[3], (FrameLayout) boundObjects[1]);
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
