/*
 * Abstract binding base that stores a SceneHeaderBinding and a DaysItem received from a subclass
 * constructor, after passing bindingComponent, root and localFieldCount to o0ooo.o00OO.o00OO0oo_2.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.DaysItem;

public abstract class DaysBinding extends o0ooo.o00OO.o00OO0oo_2 {
    /**
     * Both fields are final and set once in the constructor, so a different owner or DaysItem
     * needs a new binding instance.
     */
    public final SceneHeaderBinding bindingOwner;
    public final DaysItem viewModel;

    public DaysBinding(Object bindingComponent, View root, int localFieldCount
            , SceneHeaderBinding bindingOwner
            , DaysItem viewModel
            , ImageView actionButton
            , TextView actionTitle
            , LottieAnimationView contentView
            , TextView titleView
            , TextView leftText
            , FrameLayout list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bindingOwner = bindingOwner;
        this.viewModel = viewModel;
    }
}
