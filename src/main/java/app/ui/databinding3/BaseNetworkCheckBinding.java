/*
 * Abstract data-binding base that keeps an included header binding and a DaysItem model as public
 * final fields; the Lottie view and two text views it receives are not stored.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.DaysItem;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseNetworkCheckBinding extends ViewDataBinding {
    public final SceneHeaderBinding viewModel;
    public final DaysItem stateModel;

    public BaseNetworkCheckBinding(Object bindingComponent, View root, int localFieldCount,
                                   SceneHeaderBinding viewModel, DaysItem stateModel ,LottieAnimationView network_check_lottie ,TextView network_check_count_tv ,TextView wifi_name_tv ) {
        // Component, root and local field count go to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.viewModel = viewModel;
        this.stateModel = stateModel;
    }
}
