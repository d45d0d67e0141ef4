/*
 * Binds a coordinator layout that hosts two included layouts, keeping a bit set of pending work
 * and forwarding invalidation, lifecycle and rebind calls to both included bindings. Construction
 * maps the inflated views into a ten-slot array, hands the slots to the superclass, registers the
 * includes, then invalidates everything. Change notifications from the includes set their bit in
 * dirtyFlags. executeBindings clears the set and then runs each include's bindings, and
 * hasPendingBindings reports work on this binding or on either include.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.magic.camera.BR;
import viewbinding.IdRes;
import viewbinding.LayoutIds;

public class CameraHomeBinding extends MainFragmentBinding  {

    /**
     * Ten slots match the bindings array. Slot 0 (the root coordinator) includes one layout placed
     * in slot 3, and slot 1 (the container) includes one placed in slot 2. The constructor casts
     * those two slots to ListModel and MagicCameraBindingBase.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        sIncludes.setIncludes(0,
                new String[] {}, new int[] {3}, new int[] {
                        LayoutIds.magic_camera_red_count_time
                });
        sIncludes.setIncludes(1,
                new String[] {}, new int[] {2}, new int[] {
                        LayoutIds.magic_fragment_main_scroll_part
                });
    }

    /**
     * Maps view ids to slots 4 to 9 of the bindings array. Slots 0 and 1 are not listed here, and
     * the include slots 2 and 3 come from sIncludes.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.app_bar_layout, 4);
        sViewsWithIds.put(IdRes.magic_camera_home_tab, 5);
        sViewsWithIds.put(IdRes.magic_camera_home_view_pager, 6);
        sViewsWithIds.put(IdRes.magic_camera_home_go_top, 7);
        sViewsWithIds.put(IdRes.magic_camera_home_loading, 8);
        sViewsWithIds.put(IdRes.magic_camera_home_load_tip, 9);
    }

    // bit 0: listModel changed, bit 1: mainModel changed, bit 2: everything invalidated
    public long dirtyFlags = -1L;

    public final CoordinatorLayout coordinator;

    public CameraHomeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array from the view tree, and the next constructor reads
        // that array by index.
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CameraHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: field 0 is listModel and field 1 is mainModel, which
        // are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                , (app.ui.databinding2.MagicCameraBindingBase) bindings[2]
                , (app.ui.databinding2.ListModel) bindings[3]

        );
        this.container.setTag(null);
        // Registers both includes as contained in this binding; this needs the fields that the
        // super call just set.
        setContainedBinding(this.mainModel);
        setContainedBinding(this.listModel);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        setRootTag(root);
        // Must stay last, because the overridden invalidateAll dereferences mainModel and
        // listModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with only bit 2, so any earlier listModel or mainModel
                // bits are dropped until a new change sets them.
                dirtyFlags = 0x4L;
        }
        // The includes are invalidated before this binding asks for its own rebind.
        mainModel.invalidateAll();
        listModel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same owner as this binding.
        this.mainModel.setLifecycleOwner(lifecycleOwner);
        this.listModel.setLifecycleOwner(lifecycleOwner);
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is accepted through this path.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((app.ui.databinding2.ListModel) object, fieldId);
            case 1 :
                return onChangeMainModel((app.ui.databinding2.MagicCameraBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMainModel(app.ui.databinding2.MagicCameraBindingBase mainModel, int fieldId) {
        // Only a change to BR.model marks work; other field ids return false and leave dirtyFlags
        // unchanged. For example, after invalidateAll (0x4), a mainModel change makes it 0x6.
        if (fieldId == BR.model) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListModel(app.ui.databinding2.ListModel listModel, int fieldId) {
        // Same rule with bit 0: after invalidateAll, 0x4 becomes 0x5.
        if (fieldId == BR.model) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before the includes run, so a change reported during their run sets
            // a fresh bit and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(mainModel);
        executeBindingsOn(listModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock, and the includes are then asked
            // outside it, so a pending include also counts as pending here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mainModel.hasPendingBindings()) {
            return true;
        }
        if (listModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
