/*
 * Binds a recommendation layout with no includes and no observable fields. Nine views are found by
 * id, the root ConstraintLayout sits in slot 0, and a single dirty bit tracks whether a rebind is
 * owed. Setting the bit requests a rebind, clearing it is all the binding pass does, and the
 * pending check only reads it.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewbinding.IdRes;

public class CameraRecommendBinding extends CameraListBindingBase  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fills slots 1 to 9; slot 0 is the root, which makes ten slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.camera_recommend_head_bg, 1);
        sViewsWithIds.put(IdRes.camera_recommend_close, 2);
        sViewsWithIds.put(IdRes.camera_recommend_text1_1, 3);
        sViewsWithIds.put(IdRes.camera_recommend_text1_2, 4);
        sViewsWithIds.put(IdRes.camera_recommend_text1_3, 5);
        sViewsWithIds.put(IdRes.camera_recommend_text2, 6);
        sViewsWithIds.put(IdRes.camera_recommend_text3, 7);
        sViewsWithIds.put(IdRes.camera_recommend_ad_count, 8);
        sViewsWithIds.put(IdRes.magicCameraList, 9);
    }

    public long dirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CameraRecommendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CameraRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, starting with slot 8, so each cast must
        // match both that parameter and the view type in the layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]

        );
        // this.root is the field; setRootTag below gets the constructor's View parameter, which
        // the field shadows.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void oooOOooO() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it replaces the initial -1L.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever handled.
        return false;
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
