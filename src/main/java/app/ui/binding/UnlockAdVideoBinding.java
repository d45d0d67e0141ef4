/*
 * Holds the three views of ul__layout_unlock_ad_video, a video FrameLayout, an ImageView and the
 * ConstraintLayout root, as final fields set once in the constructor. Instances come from inflate,
 * which passes that layout id to o00OO0oo_2.oOO000 and casts the result, so a returned object of
 * another type throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.LayoutIds;
import o0ooo.o00OO.o00OO0oo_2;

public abstract class UnlockAdVideoBinding extends o00OO0oo_2 {

    public final ImageView imageView;


    public final FrameLayout videoContainer;


    public final ConstraintLayout rootLayout;


    public UnlockAdVideoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout videoContainer, ImageView imageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.videoContainer = videoContainer;

        this.imageView = imageView;

        this.rootLayout = rootLayout;
    }

    public static UnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses o0ooo.o00OO.o0OOO0O0_2.o0ooo() as the component for the overload below.
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }

    @Deprecated
    public static UnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UnlockAdVideoBinding) o00OO0oo_2.oOO000(inflater, LayoutIds.ul__layout_unlock_ad_video, root, attachToRoot, component);
    }


}
