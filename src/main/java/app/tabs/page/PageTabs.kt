/*
 * Keeps one shared factory that builds a tab's view from the context, tab and PageItem; unless
 * replaced, a lazily built default makes a BadgeTabView holding the item's resource id and name.
 */
package app.tabs.page

import android.content.Context
import android.view.View
import app.model5.TriFunction
import app.strings.StringDecoder
import app.tabs.item.PageItem
import com.google.android.material.tabs.TabLayout

class PageTabs {

    /**
     * Reads fall back to the default, so assigning null restores it.
     */
    var viewCreator: TriFunction<Context, TabLayout.Tab, PageItem, View>? = null
        get() = field ?: defaultViewCreator

    val defaultViewCreator: TriFunction<Context, TabLayout.Tab, PageItem, View> by lazy {
        TriFunction<Context, TabLayout.Tab, PageItem, View> { context, _, item ->
            val view = BadgeTabView(context)
            view.mResId = item.getResId()
            view.mName = item.name
            view
        }
    }

    companion object {

        val instance: PageTabs by lazy { PageTabs() }

        fun get(): PageTabs = instance

        init {
            StringDecoder.decode(byteArrayOf(), 169)
        }
    }
}
