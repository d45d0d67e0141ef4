/*
 * Abstract binding base for a page layout that keeps references to its text views, two constraint
 * layouts, a linear layout, three LottieAnimationView instances and a NewTitleBar. A subclass
 * resolves those views and passes them positionally to the constructor, which forwards the
 * component, root and field count to o00OO0oo_2 and then assigns the fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import o0ooo.o00OO.o00OO0oo_2;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar;

public abstract class AbstractMainPageBinding extends o00OO0oo_2 {

    /**
     * Fields are public and final, so callers read the views directly and a binding instance never
     * swaps them.
     */
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final LottieAnimationView lottieOne;
    public final LinearLayout listLayout;
    public final LottieAnimationView lottieTwo;
    public final LottieAnimationView lottieThree;
    public final TextView bottomText;
    public final ConstraintLayout contentLayout;
    public final NewTitleBar titleBar;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Fourteen views follow the three base arguments; the parameters are positional, so two
     * same-typed views passed in swapped slots, such as lottieTwo and lottieThree, still compile.
     */
    public AbstractMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout headerLayout, LottieAnimationView lottieOne,
        LinearLayout listLayout, LottieAnimationView lottieTwo, LottieAnimationView lottieThree,
        TextView bottomText, ConstraintLayout contentLayout, NewTitleBar titleBar,
        TextView subtitleText, ImageView previewImage, LinearLayout loginLayout,
        LinearLayout vipLayout, TextView footerText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.lottieOne = lottieOne;
        this.listLayout = listLayout;
        this.lottieTwo = lottieTwo;
        this.lottieThree = lottieThree;
        this.bottomText = bottomText;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
