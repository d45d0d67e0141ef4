/*
 * Abstract base for a cleanup screen binding: the constructor forwards the component, root view
 * and observed-field count to o00OO0oo_2, then stores the nested SceneHeaderBinding and the
 * DaysItem in final fields.
 */
package app.ui.databinding3;

import o0ooo.o00OO.o00OO0oo_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.DaysItem;
import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseCleanupBinding extends o00OO0oo_2 {

    /**
     * Despite its name, this holds a nested SceneHeaderBinding rather than a data object.
     */
    public final SceneHeaderBinding viewModel;

    public final DaysItem arrowIcon;

    public BaseCleanupBinding(Object component, View root, int localFieldCount
                      , SceneHeaderBinding viewModel
                      , DaysItem arrowIcon
                      , TextView dailyHintText0
                      , LottieAnimationView animationView
                      , TextView emptyText
                      , TextView dailyHintText1
                      , FrameLayout adContainer
                    ) {
        super(component, root, localFieldCount);
        this.viewModel = viewModel;
        this.arrowIcon = arrowIcon;
    }
}
