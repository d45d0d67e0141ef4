/*
 * Declares the home screen views that callers use directly: the content frame, loading layout and
 * progress, search bar and button, title texts and status icon, and a text-scale text view. Every
 * field is final and assigned once by the constructor. A subclass such as HomeFragmentBinding
 * calls that constructor with views it has looked up; this class has no inflate method of its own.
 */
package app.quavilor.search.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class HomeBaseBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final FrameLayout contentFrame;
    public final TextScaleTextView textScaleText;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingProgress;
    public final TextView titleText;
    public final LinearLayout searchBar;
    public final ImageButton searchButton;
    public final TextView titleDateText;
    public final ImageView titleStatusIcon;
    public final TextView titleTimeText;
    public final TextView titleWeekText;

    /**
     * Parameters are matched by position, and HomeFragmentBinding passes views cast from its array
     * in this exact order. Reordering them here would shift which view lands in which field, and
     * mismatched types would fail at the casts there.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame, TextScaleTextView textScaleText, LinearLayout loadingLayout
        , ProgressBar loadingProgress, TextView titleText, LinearLayout searchBar
        , ImageButton searchButton, TextView titleDateText
        , ConstraintLayout rootLayout, EmptyStatusBarView statusBarView, ImageView titleStatusIcon
        , TextView titleTimeText, TextView titleWeekText, Barrier barrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.textScaleText = textScaleText;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.titleDateText = titleDateText;
        this.titleStatusIcon = titleStatusIcon;
        this.titleTimeText = titleTimeText;
        this.titleWeekText = titleWeekText;
    }
}
