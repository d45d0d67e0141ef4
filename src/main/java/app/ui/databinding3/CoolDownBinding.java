/*
 * Binds a cool-down screen: a ConstraintLayout root plus a Lottie view, a temperature TextView and
 * a task FrameLayout taken from the id map, and two included layouts. Bindings indices 1 and 2 are
 * not in the id map; the constructor casts them to DaysItem and SceneHeaderBinding. Two local
 * fields are observed, and ooOO0O0o routes a change by field id to the handler that sets bit 0x1
 * or 0x2 in dirtyFlags. Dirty checks, refresh requests and the lifecycle owner all pass from this
 * binding on to viewModel and headerBinding, so the tree acts as one unit.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.DaysItem;
import app.ui.scenes.BR;
import app.ui.scenes.LayoutIds;
import app.binding4.ViewIds;
import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import androidx.lifecycle.LifecycleOwner;

public class CoolDownBinding extends NetworkItemBinding {

    public static final o00OO0oo_2.o0OOO0O0_2 includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts: the common header and the watch tip
        includes = new o00OO0oo_2.o0OOO0O0_2(6 );
        // The size 6 matches the six-view count passed to mapBindings below.
        includes.o0oOOOoo(0
                , new String[]{},
                new int[]{}, new int[]{app.ui.common.LayoutIds.open_include_header
                , LayoutIds.scenes_common_include_watch_tip});
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cool_down_lottie, 3);
        sViewsWithIds.put(ViewIds.cool_down_temperature_tv, 4);
        sViewsWithIds.put(ViewIds.task_layout, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * The bits: 0x1 is set by a change on local field 0, 0x2 by a change on local field 1, and 0x4
     * by oooOOooO. It starts at -1, so every bit reads dirty until construction finishes.
     */
    public long dirtyFlags = -1L;

    public CoolDownBinding(o0ooo_2 bindingComponent, View root) {
        // Six slots, indices 0 to 5, cover the root, the two cast bindings and the three mapped
        // views.
        this(bindingComponent, root, lib.databinding.ViewDataBinding.mapBindings
                (bindingComponent, root, 6, includes, sViewsWithIds));
    }

    @Override
    public void o0O00000() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
        
        // After clearing its own flags it passes each child binding to oooOOO0O, so the children
        // are handled in the same step.
        o00OO0oo_2.oooOOO0O(viewModel);
        o00OO0oo_2.oooOOO0O(headerBinding);

    }

    public final boolean onChangeViewModel(SceneHeaderBinding ViewModel, int fieldId) {
        // Only the BR.viewModel field id counts; any other id returns false and leaves dirtyFlags
        // as it was.
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                    // ORs the bit in rather than assigning it, so earlier bits survive: from 0x4,
                    // a change here gives 0x6.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
 
        return false;
    }

    public final boolean onChangeObservableState(DaysItem ObservableState, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                    // Bit 0x1 records a change on local field 0; if 0x2 is already set, the result
                    // is 0x3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
 
        return false;
    }


    @Override
    public void oOOO0ooo(LifecycleOwner lifecycleOwner) {
        super.oOOO0ooo(lifecycleOwner);
        // The owner is forwarded to both child bindings after super, so all three share it.
        viewModel.oOOO0ooo(lifecycleOwner);
        headerBinding.oOOO0ooo(lifecycleOwner);
    }

    @Override
    public boolean ooOO0O0o(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to DaysItem and field 1 to SceneHeaderBinding, and an object of
        // another type would throw ClassCastException; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableState((DaysItem) object, fieldId);
            case 1 :
                return onChangeViewModel((SceneHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean ooOo0oo() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Its own flags are checked first. The children are asked only when this binding is clean,
        // and the first dirty one ends the search.
        if(viewModel.ooOo0oo()) {
            return true;
        } 
        if(headerBinding.ooOo0oo()) {
            return true;
        } 
        return false;
    }


    @Override
    public void oooOOooO() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it, which drops any pending 0x1 or 0x2 bits, then has
            // both children do the same before oO0oo0OO runs.
            dirtyFlags = 0x4L;
        }
        viewModel.oooOOooO();
        headerBinding.oooOOooO();
        oO0oo0OO();
    }


    public CoolDownBinding(o0ooo_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in ooOO0O0o. Index 2 is the header
        // binding, 3 the Lottie view, 4 the temperature text, 1 the DaysItem and 5 the task frame.
        super(bindingComponent, root, 2
                , (SceneHeaderBinding) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[4], (DaysItem) bindings[1]
                , (android.widget.FrameLayout) bindings[5]);
        // Both child bindings go through oO0oooO before oooOOooO touches them at the end of the
        // constructor.
        oO0oooO(headerBinding);
        oO0oooO(viewModel);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        oO0oOooO(root);
        oooOOooO();
    }


}
