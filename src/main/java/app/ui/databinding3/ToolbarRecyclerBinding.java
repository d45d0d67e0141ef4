/*
 * Gives typed access to the views of one page layout: a nested binding for the header, a Lottie
 * animation, two text views, a RecyclerView, a Toolbar and an inset view. The constructor passes
 * the component, root and field count to the library ViewDataBinding and then keeps each view in a
 * final field, so subclasses bind data through these fields.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tz.gg.pipe.view.AutoInsetView;

import lib.databinding.ViewDataBinding;

/** The hotspot status page: its watch-tip header, animation, hotspot name, list and title bar. */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final SceneHeaderBinding pageView;
    public final LottieAnimationView anim;
    public final TextView apName;
    public final RecyclerView statusList;
    public final Toolbar titleBar;
    public final TextView titleShare;
    public final AutoInsetView topInset;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            SceneHeaderBinding pageView, LottieAnimationView anim, TextView apName,
            RecyclerView statusList, Toolbar titleBar, TextView titleShare, AutoInsetView topInset) {
        super(bindingComponent, root, localFieldCount);
        this.pageView = pageView;
        this.anim = anim;
        this.apName = apName;
        this.statusList = statusList;
        this.titleBar = titleBar;
        this.titleShare = titleShare;
        this.topInset = topInset;
    }
}
