/*
 * Binds a layout whose ConstraintLayout root holds two included layouts, a WiFi name text, a
 * Lottie animation, a count text and a recycler list, all handed to ListBinding. The single-view
 * constructor fills a seven-slot array through mapBindings, and the array constructor registers
 * the presenter and adapter bindings as children. A dirty-flag bitmask is set by invalidateAll and
 * by whole-object changes of the two observed fields, and cleared by executeBindings, which then
 * runs both children. Pending checks and the lifecycle owner are forwarded to the children as
 * well.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public class NetworkCheckBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 carries two includes, open_include_header and scenes_common_include_watch_tip;
        // the constructor reads slots 1 and 2, which sViewsWithIds leaves free, as DaysItem and
        // SceneHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{
                },
                new int[]{
                },
                new int[]{
                        app.ui.common.LayoutIds.open_include_header,
                        LayoutIds.scenes_common_include_watch_tip
                });
        sViewsWithIds = new SparseIntArray();

        // Views mapped by id take slots 3 to 6; the casts in the array constructor pick them by
        // these positions.
        sViewsWithIds.put(ViewIds.wifi_name_tv, 3);

        sViewsWithIds.put(ViewIds.network_check_lottie, 4);

        sViewsWithIds.put(ViewIds.network_check_count_tv, 5);

        sViewsWithIds.put(ViewIds.network_check_recycler, 6);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a DaysItem change, 0x2 a header binding change and 0x4 a full invalidation;
     * the initial -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1;

    public NetworkCheckBinding(DataBindingComponent bindingComponent, View view) {
        // Uses lib.databinding.ViewDataBinding.mapBindings rather than the inherited one; seven
        // slots cover indexes 0 to 6.
        this(bindingComponent, view, lib.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    public NetworkCheckBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Two local fields: id 0 is the DaysItem and id 1 the header binding, as routed in
        // onFieldChange.
        super(bindingComponent, root, 2, (SceneHeaderBinding) bindings[2],
                (DaysItem) bindings[1]
                , (TextView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
        );
        // Links each child binding to this one as its container.
        setContainedBinding(this.presenter);
        setContainedBinding(this.adapter);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with the full-invalidation bit; for example flags
            // 0x3 become 0x4.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated after the parent's flag is set and outside the lock, adapter
        // first.
        adapter.invalidateAll();
        presenter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Parent flags are checked first; if they are clean, pending work in either child still
        // makes this return true.
        if (adapter.hasPendingBindings()) {
            return true;
        }
        if (presenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as this binding.
        this.adapter.setLifecycleOwner(lifecycleOwner);
        this.presenter.setLifecycleOwner(lifecycleOwner);
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field count of 2 passed to the superclass; any other id falls
        // through as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDaysItem((DaysItem) object, fieldId);
            case 1 :
                return onChangeViewModel((SceneHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SceneHeaderBinding ViewModel, int fieldId) {
        // Only BR._all marks the header change, setting bit 0x2; per-property notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDaysItem(DaysItem ViewModel, int fieldId) {
        // Only BR._all marks the DaysItem change, setting bit 0x1; per-property notifications
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so changes reported during their execution set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // No view values are set here; binding work is delegated to adapter, then presenter.
        executeBindingsOn(adapter);
        executeBindingsOn(presenter);
    }
}
