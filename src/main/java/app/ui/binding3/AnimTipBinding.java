/*
 * Binds a dialog layout with a Lottie animation, description and tip texts, a recycle icon, a back
 * control and two Group views, and passes them to RewardDialogBinding. The library maps the
 * inflated tree into a ten-slot array, with slot 0 for the ConstraintLayout root and slots 1 to 9
 * for the ids in sViewsWithIds. This class declares no bound values. mDirtyFlags only tracks
 * whether a pass was requested: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.pages.ViewIds;

public class AnimTipBinding extends RewardDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay below the array size of 10 passed to mapBindings; adding a view means
     * raising that size as well.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.anim_view, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.recycle_icon, 3);
        sViewsWithIds.put(ViewIds.tip_ll, 4);
        sViewsWithIds.put(ViewIds.tip, 5);
        sViewsWithIds.put(ViewIds.guide_see, 6);
        sViewsWithIds.put(ViewIds.back, 7);
        sViewsWithIds.put(ViewIds.recycle_group, 8);
        sViewsWithIds.put(ViewIds.anim_group, 9);
    }

    /**
     * Starts as -1, so a fresh binding reads as pending before its first pass.
     */
    public long mDirtyFlags = -1L;

    public AnimTipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AnimTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed as the ninth view, and the superclass
        // stores it as rootLayout.
        super(bindingComponent, root, 0
                , (Group) bindings[9]
                , (LottieAnimationView) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (Group) bindings[8]
                , (RelativeLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
        );
        // rootLayout is inherited from RewardDialogBinding; clearing its tag removes the layout
        // tag left after mapping, before this binding is attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Sets bit 0x1, then asks the library to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
