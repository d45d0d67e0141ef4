/*
 * Base binding for a landing header that keeps its layout, animation, name and description views
 * in final fields, filled once by subclasses through the constructor; it binds nothing itself.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o0ooo.o00OO.o00OO0oo_2;

/** A landing header: its layout, an animation, a name and a description. */
public abstract class BaseHeaderBinding extends o00OO0oo_2 {
    public final TextView descriptionText;
    public final ConstraintLayout headerLayout;
    public final LottieAnimationView lottieView;
    public final TextView nameText;

    public BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView descriptionText, ConstraintLayout headerLayout, LottieAnimationView lottieView,
            TextView nameText) {
        // The base is built first; the four views are then stored unchanged, as the constructor
        // receives them.
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.headerLayout = headerLayout;
        this.lottieView = lottieView;
        this.nameText = nameText;
    }
}
