/*
 * Binds a layout whose ConstraintLayout root holds an included header binding, an animation view,
 * a name text, a recycler list, a toolbar, a share text and an inset view, all handed to
 * ToolbarRecyclerBinding. The single-view constructor maps the inflated view into an eight-slot
 * array using the static include and id tables, and the array constructor passes each slot to the
 * superclass by position. A dirty-flag bitmask records pending work; invalidateAll and
 * onChangeViewModel set it and executeBindings clears it, each under this object's lock.
 * Invalidation, pending checks, the lifecycle owner and execution are also forwarded to the
 * included pageView binding.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

public class ApStatusBinding extends ToolbarRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, carries one included layout, scenes_common_include_watch_tip; the
        // table is sized for the eight binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{
                },
                new int[]{
                },
                new int[]{
                        LayoutIds.scenes_common_include_watch_tip
                });
        sViewsWithIds = new SparseIntArray();

        // View ids map to fixed slots 2 through 7, slot 0 being the root and slot 1 the included
        // header; the array constructor casts by these positions, so any change here must match
        // it.
        sViewsWithIds.put(ViewIds.top_inset, 2);

        sViewsWithIds.put(ViewIds.titleBar, 3);

        sViewsWithIds.put(ViewIds.ap_name, 4);

        sViewsWithIds.put(ViewIds.anim, 5);

        sViewsWithIds.put(ViewIds.title_share, 6);

        sViewsWithIds.put(ViewIds.status_list, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a whole-object change of the included header binding and bit 0x2 marks a full
     * invalidation; the initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    public ApStatusBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots cover the root, the include and the highest mapped index, 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8,
                sIncludes, sViewsWithIds));
    }

    public ApStatusBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, which onFieldChange routes to
        // onChangeViewModel.
        super(bindingComponent, root, 1, (SceneHeaderBinding) bindings[1]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[7]
                , (Toolbar) bindings[3]
                , (TextView) bindings[6]
                , (AutoInsetView) bindings[2]
        );
        // Links the included binding to this one as its container.
        setContainedBinding(this.pageView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag attach this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-invalidation
            // bit.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside the lock, after this binding's own flag is set.
        pageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a clean parent still reports true
        // while its child is dirty.
        if (pageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner so its observers follow the same
        // lifecycle.
        this.pageView.setLifecycleOwner(lifecycleOwner);
    }

    // Its variables, if any, are set through their own setters.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding handles no variable id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the included header binding; any other id falls through and is
                // reported as unhandled.
                return onChangeViewModel((SceneHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SceneHeaderBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; per-property notifications
        // return false and leave the flags untouched.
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
            // Flags are cleared before the child runs, so a change reported during execution sets
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No view values are set here; all binding work is delegated to the included binding.
        executeBindingsOn(pageView);
    }
}
