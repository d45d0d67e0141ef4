/*
 * Binds the amin scene layout to AminSceneFragmentBinding. The short constructor has
 * o00OO0oo_2.o0O0OO0o fill a six-slot array from viewIds, and the long one casts each slot to its
 * view type and passes them up by position. Dirty state is one long, raised by oooOOooO, cleared
 * by o0O00000 and read by ooOo0oo. ooOO0O0o returns false for every field change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.launch.ViewIds;
import app.widget4.AppIconImageView;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;

public class AminSceneBindingImpl extends AminSceneFragmentBinding {

    public long mDirtyFlags = -1L;


    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number is the boundObjects index the long constructor reads: load_progress lands at
        // 1 and becomes loadProgress, and close_iv lands at 5 and becomes closeImage.
        viewIds.put(ViewIds.load_progress, 1);
        viewIds.put(ViewIds.anim_view, 2);
        viewIds.put(ViewIds.icon_view, 3);
        viewIds.put(ViewIds.appName_tv, 4);
        viewIds.put(ViewIds.close_iv, 5);
    }

    public AminSceneBindingImpl(o0ooo_2 bindingComponent, View root) {
        // 6 counts the root at index 0 plus the five viewIds entries.
        this(bindingComponent, root, o00OO0oo_2.o0O0OO0o(bindingComponent, root, 6, sIncludes, viewIds));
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


    public AminSceneBindingImpl(o0ooo_2 component, View root, Object[] boundObjects) {
        super(component, root, 0, (LottieAnimationView) boundObjects[2], (TextView) boundObjects[4], (ImageView) boundObjects[5], (AppIconImageView) boundObjects[3], (ProgressBar) boundObjects[1], (ConstraintLayout) boundObjects[0]);

        rootLayout.setTag(null);
        oO0oOooO(root);

        oooOOooO();

    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
