/*
 * Binds the lottery fragment layout, which includes the dial layout as a child binding. The static
 * tables tell mapBindings which views to collect into a 7-slot array, with the included dial
 * binding in slot 2. The array constructor passes the slots upward and registers the child.
 * Pending state, lifecycle owner, invalidation and execution are each forwarded to the dial
 * binding so parent and child stay in step, and a change reported by the child marks this binding
 * dirty.
 */
package app.lottery.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.game.lottery.module.BR;
import app.lottery.databinding.IdRes;
import app.lottery.databinding.LayoutRes;
import app.ui.timer.TimerViewModel;
import app.util.codec.text.StringDecoder;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public class LotteryFragmentBindingImpl extends LotteryFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the NestedScrollView, holds one include. Its binding lands in slot 2 and is
        // inflated from game_lottery_layout_lottery, and the String array holds the include's tag,
        // built at class load by StringDecoder.
        includedLayouts.setIncludes(1
                , new String[]{StringDecoder.decode(new byte[]{102, 82, 120, 120, 70, 69, 115, 110, 83, 68, 120, 73, 76, 86, 56, 109, 101, 82, 86, 48, 68, 87, 73, 88, 89, 122, 120, 81, 80, 48, 115, 47, 87, 105, 104, 82, 10}, 26)}
                , new int[]{2}
                , new int[]{LayoutRes.game_lottery_layout_lottery});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 and 1 are the root and the scroll view, found by
        // the tags the constructor later clears.
        sViewsWithIds.put(IdRes.lottery_status_bar, 3);
        sViewsWithIds.put(IdRes.lottery_toolbar, 4);
        sViewsWithIds.put(IdRes.toolbarWallet, 5);
        sViewsWithIds.put(IdRes.lottery_anim_iv, 6);
    }

    /**
     * Bit 0x1 marks a change from the dial binding and bit 0x4 a full invalidation. The value -1
     * keeps the binding pending until it is first executed.
     */
    public long dirtyFlags = -1L;

    public LotteryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // After clearing its own flags it runs the dial binding's pending work, so one execution
        // covers both.
        ViewDataBinding.executeBindingsOn(dialLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        dialLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers see one combined answer.
        if (dialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, replacing any 0x1 bit. The child is then invalidated too, before a
            // rebind is requested.
            dirtyFlags = 0x4L;
        }
        dialLayout.invalidateAll();
        requestRebind();
    }

    public LotteryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 1 is the local field count. Field 0 is the dial binding that setContainedBinding
        // watches, and its changes are routed to onFieldChange.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[6], (LotteryDialBinding) bindings[2], (RelativeLayout) bindings[0], (AutoInsetView) bindings[3], (NestedScrollView) bindings[1], (RelativeLayout) bindings[4], (CommonUserWalletView) bindings[5]);
        setContainedBinding(dialLayout);
        // Clears the tags mapBindings used to find slots 0 and 1.
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TimerViewModel Variable) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dial binding registered by setContainedBinding; other ids are not
        // observed.
        switch (localFieldId) {
            case 0:
                return onChangeDialBinding((LotteryDialBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDialBinding(LotteryDialBinding DialBinding, int fieldId) {
        // Only a BR.defaultValue change counts. It sets bit 0x1 and returns true so the runtime
        // schedules a rebind; any other fieldId returns false.
        if (fieldId == BR.defaultValue) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
