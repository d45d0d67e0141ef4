/*
 * Supplies TabController with items, a TabLayout and a ViewPager, and receives its selection and
 * refresh callbacks.
 */
package app.tabs.ui

import androidx.viewpager.widget.ViewPager
import app.tabs.item.PageItem
import com.google.android.material.tabs.TabLayout

interface TabsView {
    /**
     * A null or empty list makes loadTabs stop without changing tabs.
     */
    val items: List<PageItem>?
    val tabLayout: TabLayout
    val viewPager: ViewPager

    fun onTabSelected(position: Int, pageItem: PageItem)

    fun refreshTabs()

}
