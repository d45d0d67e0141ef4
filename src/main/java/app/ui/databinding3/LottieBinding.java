/*
 * Abstract base that keeps a title TextView, a ConstraintLayout, a LottieAnimationView and a
 * description TextView as public final fields. The argument names differ from the fields: hotview
 * becomes titleView, hotview2 rootLayout, closeBtnView animationView and textview5
 * descriptionView.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class LottieBinding extends o00OO0oo_2 {

    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView animationView;
    public final TextView descriptionView;
    

    public LottieBinding(Object bindingComponent, View root, int localFieldCount
            , TextView hotview, ConstraintLayout hotview2
            , LottieAnimationView closeBtnView, TextView textview5) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = hotview;
        this.rootLayout = hotview2;
        this.animationView = closeBtnView;
        this.descriptionView = textview5;
    }

}
