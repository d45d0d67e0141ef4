/*
 * Abstract holder for the views of a news ad layout: the constructor hands the component, root and
 * field count to ViewDataBinding and keeps the container frame, the content layout and the root
 * layout in final fields that subclasses and callers read directly.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

public abstract class BaseNewsAdBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final RelativeLayout relativeLayout;

    public BaseNewsAdBinding(Object bindingComponent, View root, int localFieldCount
        , RunningBorderView newsBorder, FrameLayout newsContainerLayout, ConstraintLayout newsContentLayout
        , RelativeLayout root_View) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = newsContainerLayout;
        this.constraintLayout = newsContentLayout;
        this.relativeLayout = root_View;
    }
}
