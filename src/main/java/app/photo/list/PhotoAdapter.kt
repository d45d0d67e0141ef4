/*
 * ViewPager2 adapter with two pages, FileListFragment at position 0 and MediaListFragment at
 * position 1, built from a map of factories. The page count is the map's size, and each page is
 * created by invoking its factory.
 */
package app.photo.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lifecycle.queue.BindingFragment
import app.cache.switchmap.FileListFragment
import app.cache.switchmap.MediaListFragment

class PhotoAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Keys must run from 0 without gaps, because positions below the map size are looked up
     * directly.
     */
    val factories: Map<Int, () -> Fragment> = mapOf(
        0 to PhotoLeadingFactory,
        1 to PhotoTrailingFactory
    )

    override fun getItemCount(): Int = factories.size

    /**
     * A position with no factory throws IndexOutOfBoundsException, and every call returns a new
     * fragment.
     */
    override fun createFragment(position: Int): Fragment = factories[position]?.invoke() ?: throw IndexOutOfBoundsException()

    private object PhotoLeadingFactory : () -> BindingFragment<*> {
        override fun invoke(): BindingFragment<*> {
            return FileListFragment()
        }
    }

    private object PhotoTrailingFactory : () -> BindingFragment<*> {
        override fun invoke(): BindingFragment<*> {
            return MediaListFragment()
        }
    }
}
