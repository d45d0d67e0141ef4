/*
 * Gives each tab the name at its position in the list when a TabLayoutMediator configures tabs.
 */
package app.gallery.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(
    private val tabNames: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabNames[position]
    }
}
