/*
 * Creates the tools view model through its factory and idles the main looper before reading the
 * result. It then checks that 14 tools are listed and that the one with type 111 uses the weather
 * icon.
 */
package app.tools

import android.hctsdhq.cdyctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    @Test
    fun loadsTheToolsWithTheirIcons() {
        val viewModel = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        ShadowLooper.idleMainLooper()

        val tools = viewModel.toolsLiveData.currentValue!!.getItems()!!
        assertEquals(14, tools.size)
        // first throws if no tool has type 111.
        assertEquals(R.drawable.cleanup_icon_tools_weather, tools.first { it.type == 111 }.icon)
    }
}
