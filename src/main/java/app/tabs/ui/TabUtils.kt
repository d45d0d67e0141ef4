/*
 * Reads the four banner tabs from the remote config, turns a tab into a task that yields a
 * fragment, builds fragments for page items and maps a page type to its position in a TabLayout.
 * indexOfType supplies the position that getTabAt uses, and both badge methods go through
 * getTabAt, so the TabLayout's tabs must be in the same order as the pages list passed in.
 * initItems stores each created fragment on its PageItem. filterVisibleItems then keeps only items
 * that are visible and have a fragment, so it depends on initItems having run first.
 * broadcastTabState sends a type and a visibility flag through LocalBroadcastManager.
 */
package app.tabs.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import ad.config.model.AdTabs
import app.config.model.RemoteConfig
import app.databinding.internal.layout.AppProxy
import app.lifecycle.queue.BaseLazyFragment
import app.log.Logger
import app.news.fetch.NewsFetcher
import app.news.fetch.PageLoader
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.tabs.item.PageItem
import app.tabs.page.BadgeTarget
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2

internal object TabUtils {
    val instance: TabUtils get() = this

    init {
        StringDecoder.decode(byteArrayOf(), 246)
    }

    /**
     * Always returns exactly four entries, in tab1 to tab4 order. An entry is null when the
     * config, its bannerConfig or that tab is missing, so callers must handle nulls.
     */
    fun getTabs(): List<AdTabs.AdTab?> {
        val tabs: MutableList<AdTabs.AdTab?> = ArrayList()
        tabs.add(RemoteConfig.config?.bannerConfig?.tab1)
        tabs.add(RemoteConfig.config?.bannerConfig?.tab2)
        tabs.add(RemoteConfig.config?.bannerConfig?.tab3)
        tabs.add(RemoteConfig.config?.bannerConfig?.tab4)
        return tabs
    }

    fun findTab(type: String): AdTabs.AdTab? {
        // The tab list is rebuilt from RemoteConfig on every call, so the lookup uses the current
        // config.
        return findTabOfType(getTabs(), type)
    }

    fun getTabAt(tabLayout: TabLayout, pages: List<PageItem>, type: Int): TabLayout.Tab? {
        val i = indexOfType(pages, type)
        // A negative index means no page has this type, so the miss is logged and null is returned
        // instead of calling getTabAt.
        if (i < 0) {
            Logger.info(TextDecoder.decode(byteArrayOf(), 143), TextDecoder.decode(byteArrayOf(), 54) + type)
            return null
        }
        return tabLayout.getTabAt(i)
    }

    fun createTabTask(
        activity: FragmentActivity,
        tab: AdTabs.AdTab,
        isEnsurePlaceholderFloatShow: Boolean = true
    ): oo0O0000_2<Fragment> {
        // The branch is chosen by comparing tab.type with decoded strings. A type that matches
        // neither goes to the else branch, which passes an IllegalStateException to
        // oo0O0000_2.o0Oo00o.
        return when (tab.type) {
            StringDecoder.decode(byteArrayOf(), 24) -> {
                if (activity is BaseLazyFragment) {
                    // 请求数据
                    PageLoader(activity, tab).loadPage()
                } else {
                    oo0O0000_2.o0Oo00o(IllegalStateException(StringDecoder.decode(byteArrayOf(), 34)))
                }
            }

            StringDecoder.decode(byteArrayOf(), 183) -> {
                if (AppProxy.isPrivacyAccepted) {
                    oo0O0000_2.o0Oo00o(IllegalStateException(TextDecoder.decode(byteArrayOf(), 0)))
                } else {
                    // 请求
                    val dataCallback = NewsFetcher(tab, activity, isEnsurePlaceholderFloatShow, false)
                    oo0O0000_2.wrap(dataCallback.fetch())
                }
            }

            else -> {
                oo0O0000_2.o0Oo00o(IllegalStateException(StringDecoder.decode(byteArrayOf(), 83)))
            }
        }
    }

    fun initItems(items: List<PageItem>) {
        Logger.info(StringDecoder.decode(byteArrayOf(), 80), TextDecoder.decode(byteArrayOf(), 31))
        for (item in items) {
            // Invisible items are logged by name and skipped, so their fragment stays as it was.
            if (!item.isVisible()) {
                Logger.info(
                    StringDecoder.decode(byteArrayOf(), 14),
                    StringDecoder.decode(byteArrayOf(), 231) + item.name + StringDecoder.decode(byteArrayOf(), 168)
                )
                continue
            }
            // Items that already have a fragment are skipped, so calling initItems again does not
            // recreate their pages.
            if (item.fragment != null) {
                // 已创建
                continue
            }
            var fragment: Fragment? = null
            try {
                // createPage is tried first, and createFragment is used only when createPage
                // returns null.
                fragment = item.createPage()
                if (fragment == null) {
                    fragment = item.createFragment()?.oO00OO0O()
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            // The fragment is assigned even when null, and filterVisibleItems later drops such an
            // item.
            item.fragment = fragment
        }
        Logger.info(StringDecoder.decode(byteArrayOf(), 84), TextDecoder.decode(byteArrayOf(), 80))
    }

    /**
     * A linear scan returns the first matching position. With duplicate types the later pages are
     * never found, and an empty list gives -1.
     */
    fun indexOfType(pages: List<PageItem>, type: Int): Int {
        for (i in pages.indices) {
            val page = pages[i]
            if (page.getType() == type) {
                return i
            }
        }
        return -1
    }

    /**
     * 过滤没有创建的Page
     */
    fun filterVisibleItems(source: List<PageItem>): List<PageItem> {
        // Works on a copy, so the caller's list is not changed. For example, A (visible, has
        // fragment), B (invisible) and C (visible, no fragment) yield [A].
        val temp = source.toMutableList()
        val iterator = temp.iterator()
        while (iterator.hasNext()) {
            val pageItem = iterator.next()
            if (!pageItem.isVisible() || pageItem.fragment == null) {
                iterator.remove()
            }
        }
        return temp
    }

    fun updateTabBadge(tabLayout: TabLayout, pages: List<PageItem>, type: Int, isShow: Boolean) {
        val tab = getTabAt(tabLayout, pages, type)
        if (tab == null) {
            Logger.info(TextDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 110) + type)
            return
        }
        val customView = tab.customView
        // The badge is set only when the tab's custom view implements BadgeTarget; otherwise
        // nothing happens.
        if (customView is BadgeTarget) {
            customView.setBadge(isShow)
        }
    }

    fun setTabBadgeCount(tabLayout: TabLayout, pages: List<PageItem>, type: Int, count: Int) {
        val tab = getTabAt(tabLayout, pages, type)
        if (tab == null) {
            Logger.info(TextDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 247) + type)
            return
        }
        val customView = tab.customView
        if (customView is BadgeTarget) {
            // The count goes to the Int overload of setBadge, while updateTabBadge uses the
            // Boolean one.
            customView.setBadge(count)
        }
    }

    fun findTabOfType(tabs: List<AdTabs.AdTab?>, type: String): AdTabs.AdTab? {
        // Null entries never match, because tab?.type is then null and type is non-null. When
        // several tabs share a type, the first one is returned.
        return tabs.firstOrNull { tab ->
            tab?.type == type
        }
    }

    fun broadcastTabState(context: Context, type: Int, visible: Boolean) {
        Logger.info(
            StringDecoder.decode(byteArrayOf(), 188),
            TextDecoder.decode(byteArrayOf(), 15) + type + StringDecoder.decode(byteArrayOf(), 172) + visible
        )
        // Receivers must register for this action and read the extras under these same keys to get
        // the type and the visibility.
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 81))
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 127), type)
        intent.putExtra(TextDecoder.decode(byteArrayOf(), 178), visible)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
