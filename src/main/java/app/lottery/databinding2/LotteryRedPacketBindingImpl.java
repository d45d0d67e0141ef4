/*
 * Binds a red packet layout with no variables. Ids from the static table give slots 1 to 4, the
 * root ConstraintLayout takes slot 0, and the array constructor passes the slots to
 * LotteryPartialBinding. dirtyFlags is guarded by this object's monitor and tracks a pending
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.lottery.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.databinding.IdRes;

public class LotteryRedPacketBindingImpl extends LotteryPartialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for 5 slots, covering these four ids plus slot 0.
        sViewsWithIds.put(IdRes.lottery_red_packet_title, 1);
        sViewsWithIds.put(IdRes.lottery_list_iv, 2);
        sViewsWithIds.put(IdRes.lottery_ad, 3);
        sViewsWithIds.put(IdRes.lottery_activity_tip_title, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public LotteryRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so executing only marks the binding clean.
        synchronized (this) {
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

    public LotteryRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Slot numbers follow the table above; for example, slot 3 is lottery_ad and is passed as
        // adContainer.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.FrameLayout) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // setRootTag stores this binding on the root, and invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields or variables exist, so every id is refused with false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
