package app.ui

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.ui.grid.config.GridConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartUiTest {
    @Test
    fun plainActivityStartsFromItsManifestEntryAndResumes() {
        ActivityScenario.launch(PlainActivity::class.java).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
        }
    }

    @Test
    fun refreshedGridConfigGoesBackToItsSpanCountAndTakesANewTimestamp() {
        val config = GridConfig(spanCount = 3)
        config.timestamp = 0L
        config.refresh()
        assertEquals(50, config.spanCount)
        assertTrue(config.timestamp > 0L)
    }
}
