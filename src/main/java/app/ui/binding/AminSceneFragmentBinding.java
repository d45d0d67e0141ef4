/*
 * Holds the six views of the nf_fragment_scenes_amin layout as final fields set once in the
 * constructor, and hands four of them out again through getters. Callers build it with inflate,
 * which forwards to o00OO0oo_2.oOO000 with that layout id and casts the result. The object created
 * there therefore has to be an AminSceneFragmentBinding, such as AminSceneBindingImpl, or the cast
 * fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.launch.LayoutIds;
import app.widget4.AppIconImageView;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class AminSceneFragmentBinding extends o00OO0oo_2 {

    public final LottieAnimationView animView;

    public final TextView appNameText;

    public final ImageView closeImage;

    public final AppIconImageView iconView;

    public final ProgressBar loadProgress;

    public final ConstraintLayout rootLayout;


    public AminSceneFragmentBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animView, TextView appNameText, ImageView closeImage, AppIconImageView iconView, ProgressBar loadProgress, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.animView = animView;
        this.appNameText = appNameText;
        this.closeImage = closeImage;
        this.iconView = iconView;
        this.loadProgress = loadProgress;
        this.rootLayout = rootLayout;
    }

    // The views under the names that AnimFragment reads.
    public LottieAnimationView getAnimationView() { return animView; }
    /**
     * Each getter returns the same instance as its field, so closeImage and getCloseButton() are
     * one view.
     */
    public ImageView getCloseButton() { return closeImage; }
    public TextView getScreenTitle() { return appNameText; }
    public ProgressBar getProgressBar() { return loadProgress; }

    public static AminSceneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static AminSceneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if oOO000 returns anything other than an
        // AminSceneFragmentBinding.
        return (AminSceneFragmentBinding) o00OO0oo_2.oOO000(inflater, LayoutIds.nf_fragment_scenes_amin, root, attachToRoot, component);
    }


}
