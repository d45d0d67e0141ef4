/*
 * Ties a cleanup screen layout to two included child bindings, a SceneHeaderBinding and a
 * DaysItem, and to five views found by id. The work goes to the children: oooOOooO, ooOo0oo, the
 * LifecycleOwner setter and o0O00000 each act on both arrowIcon and viewModel. Its own mDirtyFlags
 * only record that a child reported a BR._all change (bits 1 and 2) or that a full refresh was
 * requested (bit 4). The update pass clears them and writes no view of its own.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import androidx.lifecycle.LifecycleOwner;

public class JunkCleanBindingImpl extends BaseCleanupBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 8 slots match the size of the bindings array; slot 0 gets both include layouts,
        // whose bindings arrive in slots 1 and 2, as the constructor's casts show.
        sIncludes = new o00OO0oo_2.o0OOO0O0_2(8);
        String[] names = new String[] {};
        int[] indexes = new int[] {};
        int[] layouts = new int[] {app.ui.open.LayoutIds.open_include_header, LayoutIds.scenes_common_include_watch_tip};
        sIncludes.o0oOOOoo(0, names, indexes, layouts);
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 7.
        sViewsWithIds.put(ViewIds.junk_lottie, 3);
        sViewsWithIds.put(ViewIds.junk_size_tv, 4);
        sViewsWithIds.put(ViewIds.junk_unit_tv, 5);
        sViewsWithIds.put(ViewIds.junk, 6);
        sViewsWithIds.put(ViewIds.task_layout, 7);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public JunkCleanBindingImpl(o0ooo_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0OO0o(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public JunkCleanBindingImpl(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SceneHeaderBinding) bindings[2]
            , (DaysItem) bindings[1]
            , (TextView) bindings[6]
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[7]
            );
            oO0oooO(viewModel);
            oO0oooO(arrowIcon);
            this.mboundView0 = (ConstraintLayout) bindings[0];
            this.mboundView0.setTag(null);
            oO0oOooO(root);
        oooOOooO();
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
                // This binding sets only bit 4; each included binding gets its own oooOOooO call,
                // because this binding's update pass writes no view itself.
                mDirtyFlags = 0x4L;
        }
        arrowIcon.oooOOooO();
        viewModel.oooOOooO();
        oO0oo0OO();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when no bits of this binding's
        // own are set.
        if (arrowIcon.ooOo0oo()) {
            return true;
        }
        if (viewModel.ooOo0oo()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the DaysItem include and local id 1 is the SceneHeaderBinding include; any
        // other id returns false.
        switch(localFieldId) {
        case 0:
            return onChangeItemModel((DaysItem) object, fieldId);
        case 1:
            return onChangeScanView((SceneHeaderBinding) object, fieldId);
        default:
            break;
        }
        return false;
    }
    public final boolean onChangeItemModel(DaysItem itemModel, int fieldId) {
        // Only BR._all raises the bit, and the bit just keeps ooOo0oo returning true until the
        // next pass clears it; the same holds for the header handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScanView(SceneHeaderBinding scanView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
        // The super call runs first, then the same owner is handed to each child binding.
        super.oOOO0ooo(lifecycleOwner);
        this.arrowIcon.oOOO0ooo(lifecycleOwner);
        this.viewModel.oOOO0ooo(lifecycleOwner);
    }
    @Override
    public void o0O00000() {
        // The flags are cleared without being read: this pass has no views of its own and only
        // hands each child to o00OO0oo_2.oooOOO0O.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        o00OO0oo_2.oooOOO0O(arrowIcon);
        o00OO0oo_2.oooOOO0O(viewModel);
    }
    /* flag mapping
        flag 0: DaysItem include
        flag 1: SceneHeaderBinding include
        flag 2: null
    flag mapping end*/
}
