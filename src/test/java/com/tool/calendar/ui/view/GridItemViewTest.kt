/*
 * Checks GridItemView's binding class and how showItems filters entries. Before any call the
 * adapter holds one placeholder. Longer entries are dropped, and when none remain the fallback
 * text is shown alone.
 */
package com.tool.calendar.ui.view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calendar.databinding.impl.ViewGridItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridItemViewTest {

    @Test
    fun gridBindsThroughTheCalendarMapperAndKeepsOnlyShortEntries() {
        val view = GridItemView(ApplicationProvider.getApplicationContext<Context>())
        // view_grid_item is bound by CalendarDataBinderMapper
        assertEquals(ViewGridItemBinding::class.java, view.mBinding.javaClass)
        assertEquals(listOf("无"), view.adapter.data)
        view.showItems(listOf("祭祀", "出行远方", "嫁娶"), "诸事不宜")
        // The four-character entry is dropped, while the two-character ones stay in their order.
        assertEquals(listOf("祭祀", "嫁娶"), view.adapter.data)
        view.showItems(listOf("出行远方"), "诸事不宜")
        // With every entry dropped, the list becomes the second argument alone.
        assertEquals(listOf("诸事不宜"), view.adapter.data)
    }
}
