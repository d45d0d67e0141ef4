/*
 * Contract between a paging view and its host, which supplies page views by index and receives
 * selection, scroll and hide reports.
 */
package solvevik.core.impl.base.view.ui.dislike;

import android.view.View;

public interface PageSwitcher {

    void attachPager(int count, PageCallback callback, boolean animate);

    int getOffset(int index);

    public static interface PageCallback {

        View getPageView(int index);

        void onPageSelected(int index);

        void onPageScrolled(int i, int i1, int i2);

        void onPageHidden(int index);

    }

}
