/*
 * Abstract binding base holding two ImageViews and two TextViews, plus a TaskState field that
 * subclasses set through their own setViewModel.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.feed.model2.TaskState;

public abstract class ItemBinding extends o0ooo.o00OO.o00OO0oo_2 {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView subtitleView;
    public final TextView titleView;
    public TaskState viewModel;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView button1
            , ImageView button2
            , TextView button3
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Parameters map by position: button1 to leftImage, button2 to rightImage, button3 to
        // subtitleView.
        this.leftImage = button1;
        this.rightImage = button2;
        this.subtitleView = button3;
        this.titleView = titleView;
    }

    public abstract void setViewModel(TaskState viewModel);
}
