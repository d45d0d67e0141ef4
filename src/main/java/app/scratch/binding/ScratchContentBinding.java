/*
 * Abstract binding for the scratch content layout that holds the presenter and six of the layout's
 * views as public fields. A subclass passes every view in through the constructor. Only the
 * animation image, switch, Lottie view, marquee, on-button and root layout are kept; the other
 * five view arguments are accepted and dropped. The subclass implements setViewModel and reads
 * viewModel when it binds.
 */
package app.scratch.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.page.presenter.PagePresenter;

public abstract class ScratchContentBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final AppCompatImageView animIv;

    public final SwitchCompat scratchSwitch;

    public final LottieAnimationView lottieAnim;

    public final MarqueeView marqueeView;

    public final AppCompatImageButton onButton;

    public final ConstraintLayout rootLayout;

    /**
     * Each argument is taken by position, so the parameter order must match the slot order that
     * ScratchContentBindingImpl reads from its bindings array.
     */
    public ScratchContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView animIv, SwitchCompat scratchSwitch, AppCompatImageView awardListIv, LottieAnimationView lottieAnim, AppCompatImageView marqueeIv, LinearLayout marqueeLyt, MarqueeView marqueeView, AppCompatImageButton onButton, AppCompatImageView ruleIv, AppCompatImageView ruleTitleIv, ConstraintLayout rootLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.animIv = animIv;

        this.scratchSwitch = scratchSwitch;

        this.lottieAnim = lottieAnim;

        this.marqueeView = marqueeView;

        this.onButton = onButton;

        this.rootLayout = rootLayout;

    }

    public abstract void setViewModel(PagePresenter viewModel);

    public PagePresenter viewModel;

}
