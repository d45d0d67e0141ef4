/*
 * Abstract binding for a news list screen that keeps the included error layout binding, an image,
 * a title, a swipe-refresh layout, a recycler view and a content layout, all fixed at
 * construction.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lib.databinding.ViewDataBinding;

public abstract class NewsListBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Child binding for the included error layout, typed NewsLayoutErrorBinding.
     */
    public final NewsLayoutErrorBinding viewModel;
    public final ImageView newsImageIv;
    public final XRecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;
    public final TextView titleTv;

    /**
     * The second ConstraintLayout argument, not the first, becomes contentLayout, so the two must
     * not be swapped.
     */
    public NewsListBindingBase(Object bindingComponent, View root, int localFieldCount,
                               NewsLayoutErrorBinding viewModel,
                               ImageView newsImageIv, ConstraintLayout layout,
                               TextView titleTv, XSwipeRefreshLayout refreshLayout,
                               XRecyclerView recyclerView,
                               ConstraintLayout contentLayout, EmptyStatusBarView statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.viewModel = viewModel;
        this.newsImageIv = newsImageIv;
        this.titleTv = titleTv;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
}
