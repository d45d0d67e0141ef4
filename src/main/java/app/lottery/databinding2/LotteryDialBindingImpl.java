/*
 * Binds the dial layout, which has no variables or observed fields. The static table maps view ids
 * to slots of a bindings array, ViewDataBinding.mapBindings fills that array from the root view,
 * and the array constructor hands the slots to LotteryDialBinding. dirtyFlags is guarded by this
 * object's monitor and records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.lottery.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.databinding.IdRes;

public class LotteryDialBindingImpl extends LotteryDialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Ids fill slots 1 to 10 and the root ConstraintLayout takes slot 0, so mapBindings is
        // asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.lottery_tip_title, 1);
        sViewsWithIds.put(IdRes.lottery_foot_iv, 2);
        sViewsWithIds.put(IdRes.lottery_dial_iv, 3);
        sViewsWithIds.put(IdRes.lottery_pointer_iv, 4);
        sViewsWithIds.put(IdRes.lottery_pointer_anim, 5);
        sViewsWithIds.put(IdRes.lottery_red_packet_title, 6);
        sViewsWithIds.put(IdRes.lottery_list_iv, 7);
        sViewsWithIds.put(IdRes.lottery_list_view, 8);
        sViewsWithIds.put(IdRes.lottery_ad, 9);
        sViewsWithIds.put(IdRes.lottery_activity_tip_title, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public LotteryDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LotteryDialBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The slot order here must match sViewsWithIds. For example, lottery_dial_iv is slot 3 and
        // becomes dialImage, and lottery_pointer_iv is slot 4 and becomes pointerImage.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[10], (android.widget.FrameLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.airbnb.lottie.LottieAnimationView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView) bindings[1]);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then records this binding
        // on the root, and invalidateAll queues the first pass.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }
}
