/*
 * Declares the result page views callers touch directly: content frame, retry layout, loading
 * progress, and title and subtitle texts. All are final and assigned once by the constructor a
 * subclass calls. There is no inflate method or view model here.
 */
package app.quavilor.search.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class ResultPageBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final FrameLayout contentFrame;
    public final LinearLayout retryLayout;
    public final ProgressBar loadingProgress;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional, so a subclass passing views cast from an array must follow this
     * order. Otherwise views land in the wrong fields or the casts fail.
     */
    public ResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame, LinearLayout retryLayout, ProgressBar loadingProgress
        , TextView titleText, EmptyStatusBarView statusBarView, ConstraintLayout rootLayout
        , TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.retryLayout = retryLayout;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
