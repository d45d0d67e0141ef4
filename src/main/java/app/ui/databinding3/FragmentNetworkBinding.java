/*
 * Binds a network screen layout that embeds two included layouts as child bindings: slot 1 as a
 * DaysItem and slot 2 as a SceneHeaderBinding, held in the inherited viewModel and bindingOwner
 * fields. Each lifecycle step fans out to both children: executing runs theirs, invalidating
 * invalidates theirs, the pending check asks them, and setLifecycleOwner passes the owner on. A
 * change reported by a child sets that child's bit in mDirtyFlags, 0x1 for the DaysItem and 0x2
 * for the header, while a full invalidation sets 0x4.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNetworkBinding extends DaysBinding {
    public FragmentNetworkBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the include table fills slots 1 and 2, and the id table fills slots 3 to 8.
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentNetworkBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Two local fields, one per included child, matching sceneId cases 0 and 1 in ooOO0O0o.
        super(bindingComponent, root, 2, (SceneHeaderBinding) bindings[2], (DaysItem) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (LottieAnimationView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8]);
        setContainedBinding(this.bindingOwner);
        setContainedBinding(this.viewModel);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final DataBindingUtil.ComponentRef sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new DataBindingUtil.ComponentRef(9);
        // The includes hang off slot 0, the root layout, and the two layout ids name the included
        // layouts.
        sIncludes.setIncludes(0,
                new String[]{}, new int[]{},
                new int[]{app.ui.common.LayoutIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent here because they are filled as includes, not by view id.
        sViewsWithIds.put(ViewIds.network_speed_lottie, 3);
        sViewsWithIds.put(ViewIds.network_name_iv, 4);
        sViewsWithIds.put(ViewIds.network_name_tv, 5);
        sViewsWithIds.put(ViewIds.network_speed_tv, 6);
        sViewsWithIds.put(ViewIds.network_speed_up_desc_tv, 7);
        sViewsWithIds.put(ViewIds.task_layout, 8);
    }

    // views
    public final ConstraintLayout rootLayout;

    @Override
    public void o0O00000() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // marks this binding again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewModel);
        executeBindingsOn(bindingOwner);
    }

    @Override
    public void oooOOooO() {
        synchronized (this) {
            // 0x4 stands for a full invalidation and does not overlap the child bits 0x1 and 0x2.
            mDirtyFlags = 4;
        }
        viewModel.invalidateAll();
        bindingOwner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean ooOo0oo() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in either child still counts.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        if (bindingOwner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
        bindingOwner.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeViewModel(DaysItem viewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBindingOwner(SceneHeaderBinding bindingOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean ooOO0O0o(int sceneId, Object viewModel, int fieldId) {
        // sceneId is the local field index: 0 is the DaysItem and 1 is the header. Any other id
        // reports no change.
        switch (sceneId) {
            case 0: {
                return onChangeViewModel((DaysItem) viewModel, fieldId);
            }
            case 1: {
                return onChangeBindingOwner((SceneHeaderBinding) viewModel, fieldId);
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
