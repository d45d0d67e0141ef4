/*
 * Declares the fragment-level binding for the lottery screen. It keeps five view references,
 * including the nested dial binding, and offers static factories that inflate
 * game_lottery_fragment_dial through ViewDataBinding.inflateInternal. The data binding runtime
 * picks the concrete class for that layout, and the cast assumes it extends this type.
 */
package app.lottery.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lottery.databinding.LayoutRes;
import app.ui.timer.TimerViewModel;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class LotteryFragmentBinding extends o0ooo.o00OO.o00OO0oo_2 {

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final LotteryDialBinding dialLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CommonUserWalletView walletView;

    /**
     * Seven views arrive and five are stored; statusBar and toolbar are not kept. lotteryLayout
     * becomes contentLayout, nestedScrollView becomes scrollView and toolbarWallet becomes
     * walletView.
     */
    public LotteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, LotteryDialBinding dialLayout, RelativeLayout lotteryLayout, AutoInsetView statusBar, NestedScrollView nestedScrollView, RelativeLayout toolbar, CommonUserWalletView toolbarWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.dialLayout = dialLayout;
        this.contentLayout = lotteryLayout;
        this.scrollView = nestedScrollView;
        this.walletView = toolbarWallet;
    }

    /**
     * Subclasses receive the screen's TimerViewModel here; null is allowed.
     */
    public abstract void setViewModel(@Nullable TimerViewModel viewModel);


    @NonNull
    public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet inflate routes through it; component may be null.
        return (LotteryFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.game_lottery_fragment_dial, root, attachToRoot, component);
    }
}
