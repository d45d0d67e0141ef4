// Stand-in for the content SDK's dislike page flipper (com.bytedance.sdk.dp, not served): a
// FrameLayout that holds the pages its callback gives and shows one at a time.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import solvevik.core.impl.base.view.ui.dislike.PageSwitcher;

public class DPPageFlipper extends FrameLayout implements PageSwitcher {
    private PageCallback callback;

    public DPPageFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachPager(int count, PageCallback callback, boolean animate) {
        this.callback = callback;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View page = callback.getPageView(i);
            if (page != null) {
                page.setVisibility(i == 0 ? VISIBLE : GONE);
                addView(page);
            }
        }
        callback.onPageSelected(0);
    }

    /** The height of page index, measured at this flipper's width. */
    @Override
    public int getOffset(int index) {
        if (index < 0 || index >= getChildCount()) {
            return 0;
        }
        View page = getChildAt(index);
        if (page.getMeasuredHeight() == 0) {
            int width = getWidth() > 0 ? MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            page.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return page.getMeasuredHeight();
    }
}
