/*
 * Base binding for the days screen: the constructor stores eight of its views in final fields
 * after building the base. Subclasses hold a RecordViewModel in a protected field that
 * getViewModel reads and that the abstract setViewModel is left to write.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.magnifier.viewmodel.RecordViewModel;

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.DaysEventView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.DaysTimeView;
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar2;

/**
 * Base of the days screen's binding (days_fragment): its views and the RecordViewModel variable.
 */
public abstract class DaysLayoutBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final ImageView imageView;
    public final DaysEventView daysEventView;
    public final TextView timeText;
    public final DaysTimeView daysTimeView;
    public final TextView eventText;
    public final NewTitleBar2 titleBar;
    /**
     * Null unless a subclass assigns it, for example in its setViewModel.
     */
    protected RecordViewModel viewModel;

    public DaysLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , TextView titleText
            , ImageView imageView
            , DaysEventView daysEventView
            , TextView timeText
            , DaysTimeView daysTimeView
            , TextView eventText
            , NewTitleBar2 titleBar
            , ImageView backgroundImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.daysEventView = daysEventView;
        this.timeText = timeText;
        this.daysTimeView = daysTimeView;
        this.eventText = eventText;
        this.titleBar = titleBar;
    }

    public RecordViewModel getViewModel() {
        // Returns whatever was last stored, or null if nothing was.
        return viewModel;
    }

    /**
     * Implemented by subclasses, which decide how the model is stored and what a change refreshes.
     */
    public abstract void setViewModel(RecordViewModel viewModel);
}
