/*
 * Abstract holder for the scene result layout's title and subtitle texts, Lottie animation view
 * and root ConstraintLayout, each assigned once in the constructor. Both inflate overloads reach
 * o00OO0oo_2.oOO000 with nf_fragment_scenes_result, and the shorter one takes its component from
 * o0OOO0O0_2.o0ooo().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ScenesResultBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final android.widget.TextView titleView;

    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final android.widget.TextView subtitleView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScenesResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }


    @Deprecated
    public static ScenesResultBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the object returned for this layout is not a
        // ScenesResultBinding.
        return (ScenesResultBinding)o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.launch.LayoutIds.nf_fragment_scenes_result, root, attachToRoot, component);
    }
}
