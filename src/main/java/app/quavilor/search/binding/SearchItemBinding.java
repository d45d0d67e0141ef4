/*
 * Declares the search item views used directly by callers: content frame, retry layout, loading
 * progress, title and subtitle texts, and an icon image. Every field is final and set once by the
 * constructor a subclass invokes. Nothing here reads a model or updates views.
 */
package app.quavilor.search.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class SearchItemBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final FrameLayout contentFrame;
    public final LinearLayout retryLayout;
    public final ProgressBar loadingProgress;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    /**
     * Arguments match by position. Swapping titleText and subtitleText in a subclass call would
     * still compile, since both are TextView, but each text would then appear in the other view.
     */
    public SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame, LinearLayout retryLayout, ProgressBar loadingProgress
        , TextView titleText, ConstraintLayout rootLayout, EmptyStatusBarView statusBarView
        , ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.retryLayout = retryLayout;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
