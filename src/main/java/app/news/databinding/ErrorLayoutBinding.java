/*
 * Abstract holder for an error layout's views, storing the layout given as layoutError once the
 * base ViewDataBinding has the component, root and field count.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    /** The root under the name that the news screens read. */
    public final ConstraintLayout emptyView;

    public ErrorLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView errorImage, ConstraintLayout layoutError, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = layoutError;
        // constraintLayout and emptyView hold the same object, so a change made through either
        // name shows on the other.
        this.emptyView = layoutError;
    }
}
