/*
 * Abstract holder for the scene layout's views: ad and content frames, a card, the root and two
 * image views. Each is assigned once by the constructor, and the layout is inflated through
 * nf_fragment_scenes. Both inflate overloads end in o00OO0oo_2.oOO000, and the three-argument one
 * supplies the component from o0OOO0O0_2.o0ooo().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ScenesBinding extends o0ooo.o00OO.o00OO0oo_2 {

    public final android.widget.FrameLayout adFrame;

    public final android.widget.FrameLayout contentFrame;

    public final androidx.cardview.widget.CardView cardView;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.ImageView imageView;

    public final android.widget.ImageView closeImageView;

    public ScenesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adFrame
        , android.widget.FrameLayout contentFrame
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.ImageView closeImageView
        , app.widget4.AppIconImageView iconIV
        , android.widget.TextView alertLabelTV

    ) {
        // The superclass is built before any view field is assigned, so its constructor would see
        // these final fields still null.
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.contentFrame = contentFrame;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.closeImageView = closeImageView;

    }

    public static ScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, o0ooo.o00OO.o0OOO0O0_2.o0ooo());
    }


    @Deprecated
    public static ScenesBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the object returned for nf_fragment_scenes is not
        // a ScenesBinding.
        return (ScenesBinding)o0ooo.o00OO.o00OO0oo_2.oOO000(inflater, app.launch.LayoutIds.nf_fragment_scenes, root, attachToRoot, component);
    }
}
