/*
 * Republishes the SwipeRefreshLoadingStateLayout styleable array and its attribute indices from
 * the app's R class under this package.
 */
package app.intent.util;

import android.hctsdhq.cdyctsclean.R;

/** The loading-state layout's attributes (R.styleable.SwipeRefreshLoadingStateLayout). */
public final class StyleableIds {
    /**
     * This is the array passed to obtainStyledAttributes. Each index below selects a slot in the
     * TypedArray it returns, so the array and the indices must come from the same R class.
     */
    public static final int[] SwipeRefreshLoadingStateLayout = R.styleable.SwipeRefreshLoadingStateLayout;
    /**
     * The empty and error layouts, icons and texts each have their own index, which is passed to
     * TypedArray getters such as getResourceId or getString.
     */
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorLayout = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout;
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon;
    public static final int SwipeRefreshLoadingStateLayout_lsEmptyText = R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorIcon = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon;
    public static final int SwipeRefreshLoadingStateLayout_lsErrorText = R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText;

    private StyleableIds() {
    }
}
