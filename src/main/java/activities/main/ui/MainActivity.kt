package activities.main.ui

import android.hctsdhq.cdyctsclean.R
import androidx.fragment.app.Fragment
import app.lifecycle.queue.BaseLazyFragment
import app.model5.ItemMarker
import app.tabs.page.BadgeTabView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

/**
 * The main screen (route /app/main): one tab for each tab fragment of the route tables
 * (the /drarerio/fragment/ routes), the selected one shown above the tab bar. Its first resume lets
 * the ad module send its pending requests (ActivityLifecycleTracker waits for an ItemMarker).
 */
class MainActivity : BaseLazyFragment(), ItemMarker {

    override fun initView() {
        setContentView(R.layout.activity_main_tabs)
        val tabs = findViewById<TabLayout>(R.id.main_tabs)
        // Each tab shows the tabs' own view (PageTabs' default: a BadgeTabView with its name).
        for ((_, title) in TABS) tabs.addTab(tabs.newTab().setText(title).setCustomView(BadgeTabView(this).apply { mName = getString(title) }))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showTab(0)
    }

    /** Opens the tab's route and shows its fragment; a route whose fragment is not in the build shows nothing. */
    fun showTab(index: Int) {
        val fragment = ARouter.getInstance().build(TABS[index].first).navigation(this) as? Fragment ?: return
        supportFragmentManager.beginTransaction().replace(R.id.main_content, fragment).commitNow()
    }

    companion object {
        val TABS = listOf(
            "/drarerio/fragment/tab_home" to R.string.main_tab_home,
            "/drarerio/fragment/tools" to R.string.main_tab_tools,
            "/drarerio/fragment/tab_font_scale" to R.string.main_tab_font_scale,
            "/drarerio/fragment/tab_account" to R.string.main_tab_account,
        )
    }
}
