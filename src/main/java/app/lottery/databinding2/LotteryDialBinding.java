/*
 * Declares typed view references for the lottery dial layout on top of ViewDataBinding. A subclass
 * finds the views in the inflated hierarchy and passes them in, and this constructor keeps six of
 * them as public final fields.
 */
package app.lottery.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryDialBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatImageView dialImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LottieAnimationView pointerAnim;

    @NonNull
    public final AppCompatImageView pointerImage;

    @NonNull
    public final ResidueDegreeView tipView;

    /**
     * Ten views are passed, but only six are stored. activityTipTitle, footImage, listImage and
     * redPacketTitle are taken as arguments and not kept, and pointerIcon is stored under the name
     * pointerImage. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LotteryDialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView activityTipTitle, FrameLayout adContainer, AppCompatImageView dialImage, AppCompatImageView footImage, AppCompatImageView listImage, RecyclerView listView, LottieAnimationView pointerAnim, AppCompatImageView pointerIcon, AppCompatImageView redPacketTitle, ResidueDegreeView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.dialImage = dialImage;
        this.listView = listView;
        this.pointerAnim = pointerAnim;
        this.pointerImage = pointerIcon;
        this.tipView = tipView;
    }
}
