/*
 * Drives a TabLayout bound to a ViewPager for a fragment: it reads items from the view, lets
 * TabUtils initialise and filter them, feeds the visible ones to a lazily created PageAdapter,
 * then gives each tab its text and custom view. initialize wires the selection listener and pager
 * binding, loads tabs once, reloads them whenever AuditManager's lock watcher emits, and binds to
 * the fragment lifecycle. That lifecycle hook registers a local broadcast receiver on create and
 * removes it on destroy; in between, the receiver updates tab badges by position. Configuration,
 * selection and badges all treat tab index i as adapter2.pages[i].
 */
package app.tabs.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.callback.AdDataCallback
import app.ads.callback.bindObserver
import app.lifecycle.queue.BaseLazyFragment
import app.time.observe.SingleEventObserver
import app.audit.AuditManager
import oo0O00OO.oOOOo0oO.ooOOooo.oo0o0oOO.oO0O000.Logger2
import app.tabs.adapter.PageAdapter
import app.tabs.item.PageItem
import app.tabs.page.PageTabs
import com.google.android.material.tabs.TabLayout
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class TabController(
    private val fragment: BaseLazyFragment,
    private val view: TabsView
) : AdDataCallback {

    /**
     * Built on first read of adapter2, using the fragment's supportFragmentManager, and then
     * reused for every later call.
     */
    private val adapterLazy = lazy {
        PageAdapter(fragment.supportFragmentManager)
    }

    private val adapter2 get() = adapterLazy.value

    /**
     * TabUtils looks the tab up from the layout and the adapter's pages; when it returns null,
     * nothing is selected.
     */
    fun selectTab(position: Int) {
        TabUtils.instance
            .getTabAt(view.tabLayout, adapter2.pages, position)
            ?.select()
    }

    fun observeChanges() {
        loadTabs()

        // Observation is tied to the fragment as LifecycleOwner; each state passed through
        // SingleEventObserver is logged and triggers a full reload.
        AuditManager.lockReceiverWatcher.observe(
            fragment,
            SingleEventObserver(object : Observer<Boolean> {
                override fun onChanged(locked: Boolean) {
                    Logger2.instance.info(
                        source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 156),
                        msg = ooOOooo.o0oOOOoo(byteArrayOf(), 24) + locked
                    )
                    loadTabs()
                }
            }))
    }

    private fun setItems(items: List<PageItem>?) {
        Logger2.instance.info(
            source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 181),
            msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 92) + items?.size
        )
        // The adapter is attached only once; later loads reuse it and only feed it new items.
        if (view.viewPager.adapter == null) {
            view.viewPager.adapter = adapter2
        }
        adapter2.update(items)
        // Runs after update so the tabs are dressed from the refreshed page list.
        configureTabs()
    }

    fun loadTabs() {
        val logger = Logger2.instance

        logger.info(
            source = ooOOooo.o0oOOOoo(byteArrayOf(), 186),
            msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 126)
        )
        val allItems = view.items
        // A null or empty list logs an error and returns, leaving the current tabs and adapter
        // unchanged.
        if (allItems.isNullOrEmpty()) {
            logger.error(
                source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 73),
                msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 160)
            )
            return
        }

        val tabUtils = TabUtils.instance
        // initItems receives the full list, while only the filtered subset reaches the adapter.
        tabUtils.initItems(allItems)

        val visibleItems = tabUtils.filterVisibleItems(allItems)
        setItems(visibleItems)
        // The view is told to refresh only after the adapter holds the new pages.
        view.refreshTabs()
        logger.info(
            source = ooOOooo.o0oOOOoo(byteArrayOf(), 65),
            msg = ooOOooo.o0oOOOoo(byteArrayOf(), 43),
        )
    }

    private fun setupTabs() {
        view.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // TabLayout builds its tabs from the pager adapter, so tabs follow whatever setItems hands
        // to adapter2.
        view.tabLayout.setupWithViewPager(view.viewPager)
    }

    fun initialize() {
        // The listener and pager binding are set before the first load, so the first adapter
        // update already drives the tabs.
        setupTabs()
        observeChanges()
        (fragment.lifecycle).bindObserver(this)
    }

    private fun configureTabs() {
        Logger2.instance.info(
            source = ooOOooo.o0oOOOoo(byteArrayOf(), 145),
            msg = ooOOooo.o0oOOOoo(byteArrayOf(), 220) + view.tabLayout.tabCount
        )
        // Index i pairs tab i with adapter2.pages[i]; indices where getTabAt returns null are
        // skipped.
        for (i in 0 until view.tabLayout.tabCount) {
            val tab = view.tabLayout.getTabAt(i) ?: continue
            val pageItem = adapter2.pages[i]
            // viewCreator is force-unwrapped and its result cast to View, so PageTabs must have a
            // creator set before tabs are configured.
            val tabView = PageTabs.instance.viewCreator!!.apply(fragment, tab, pageItem) as View
            Logger2.instance.info(
                source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 223),
                msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 148) + i + ooOOooo.o0oOOOoo(byteArrayOf(), 184) + pageItem.name
            )
            tab.setText(pageItem.name)
            tab.setCustomView(tabView)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE and ON_DESTROY act, so the receiver is registered for the span between
        // them; other events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            registerReceiver2()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterReceiver2()
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise its position picks the matching page, which is
            // passed to the view.
            if (tab == null) return
            val position = tab.position
            val pageItem = adapter2.pages[position]
            view.onTabSelected(position, pageItem)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun registerReceiver2() {
        Logger2.instance.info(
            source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 47),
            msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 69)
        )
        val filter = IntentFilter().apply {
            addAction(
                ooOOooo.o0oOOOoo(byteArrayOf(), 255)
            )
        }
        LocalBroadcastManager.getInstance(fragment)
            .registerReceiver(receiver, filter)
    }

    // Updates a tab's badge from local broadcasts.
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent is dropped; actions other than the one matched below are only logged.
            if (intent == null) return
            val action = intent.action
            Logger2.instance.info(
                source = ooOOooo.o0oOOOoo(byteArrayOf(), 120),
                msg = ooOOooo.o0oOOOoo(byteArrayOf(), 241) + action
            )
            when (action) {
                ooOOooo.o0oOOOoo(byteArrayOf(), 245) -> {
                    // Missing extras fall back to position -1, unread false and badge count -1.
                    val position = intent.getIntExtra(o0oOOOoo.o0oOOOoo(byteArrayOf(), 44), -1)
                    val unreadMsg = intent.getBooleanExtra(ooOOooo.o0oOOOoo(byteArrayOf(), 60), false)
                    val badgeCount = intent.getIntExtra(o0oOOOoo.o0oOOOoo(byteArrayOf(), 207), -1)
                    Logger2.instance.info(
                        source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 65),
                        msg = o0oOOOoo.o0oOOOoo(byteArrayOf(), 67) + unreadMsg + o0oOOOoo.o0oOOOoo(byteArrayOf(), 188) + badgeCount
                    )
                    // A positive count sets a numeric badge, for example 3 gives
                    // setTabBadgeCount(..., 3); zero, negative or missing (-1) counts fall back to
                    // the unread flag through updateTabBadge.
                    if (badgeCount > 0) {
                        TabUtils.instance.setTabBadgeCount(
                            view.tabLayout,
                            adapter2.pages,
                            position,
                            badgeCount
                        )
                    } else {
                        TabUtils.instance.updateTabBadge(
                            view.tabLayout,
                            adapter2.pages,
                            position,
                            unreadMsg
                        )
                    }
                }
            }
        }
    }

    private fun unregisterReceiver2() {
        Logger2.instance.info(
            source = o0oOOOoo.o0oOOOoo(byteArrayOf(), 43),
            msg = ooOOooo.o0oOOOoo(byteArrayOf(), 231)
        )
        // Removes the same receiver instance registered on ON_CREATE.
        LocalBroadcastManager.getInstance(fragment)
            .unregisterReceiver(receiver)
    }

    companion object {
        // Decodes a string once when the class loads; the result is unused.
        init {
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 45)
        }
    }

}
