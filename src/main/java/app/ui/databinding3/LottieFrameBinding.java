/*
 * Abstract binding base that keeps the header binding, the DaysItem model, an animation view, a
 * frame container and a title view as public final fields; beyond storing them it only forwards
 * component, root and field count to ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.DaysItem;

public abstract class LottieFrameBinding extends ViewDataBinding {
    public final SceneHeaderBinding viewModel;
    public final DaysItem stateModel;
    public final LottieAnimationView animationView;
    public final FrameLayout frameContainer;
    public final TextView titleView;

    public LottieFrameBinding(Object bindingComponent, View root, int localFieldCount,
                              SceneHeaderBinding viewModel, LottieAnimationView animationView, DaysItem stateModel, FrameLayout frameContainer, TextView titleView ) {
        super(bindingComponent, root, localFieldCount);
        this.viewModel = viewModel;
        this.animationView = animationView;
        this.stateModel = stateModel;
        this.frameContainer = frameContainer;
        this.titleView = titleView;
    }
}
