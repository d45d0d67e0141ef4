/*
 * Feeds a pager from a replaceable PageItem list: update swaps the list and notifies, getItem
 * hands out each entry's prebuilt fragment, and no state is saved.
 */
package app.tabs.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tabs.item.PageItem
import androidx.fragment.app.FragmentPagerAdapter

// behavior 1: only the current fragment is resumed
class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    val pages: MutableList<PageItem> = ArrayList()

    override fun getCount(): Int {
        return pages.size
    }

    fun update(pages: List<PageItem>?) {
        this.pages.clear()
        if (pages != null && !pages.isEmpty()) {
            this.pages.addAll(pages)
        }
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // The item's fragment must already be set, or !! throws.
        return pages[position].fragment!!
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as gone, so update makes the pager re-fetch all fragments.
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // state restoration is not supported
    }
}
