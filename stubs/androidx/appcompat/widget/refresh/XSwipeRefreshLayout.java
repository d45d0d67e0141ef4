/*
 * Stand-in for an outside pull-to-refresh widget library (not served): a SwipeRefreshLayout that
 * also asks its listener for the next page when the list inside it is scrolled to its end.
 */
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum LoadState { NORMAL, LOADING, NO_MORE }

    public interface OnLoadListener {
        void onLoad();
    }

    private LoadState loadState = LoadState.NORMAL;
    private OnLoadListener onLoadListener;

    public XSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public XSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState state) {
        loadState = state;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) loadMore();
                }
            });
        }
    }

    /** Asks the listener for the next page, once, unless a refresh is running or nothing is left. */
    void loadMore() {
        if (onLoadListener == null || loadState != LoadState.NORMAL || isRefreshing()) return;
        loadState = LoadState.LOADING;
        onLoadListener.onLoad();
    }
}
