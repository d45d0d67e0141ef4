package app.redpack.envelopetest.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestViewModelTest {

    /** A test whose ping gives no reply marks its row failed and the progress complete. */
    @Test
    fun aTestWithoutReplyFails() {
        val viewModel = EnvelopeTestViewModel()
        viewModel.adLoaded = true
        val items = viewModel.createItems()
        assertEquals(5, viewModel.tasks.value!!.size)

        viewModel.runTasks(items, 0)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.progress.value != 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(100, viewModel.progress.value)
        assertEquals(3, items[0].depth)
        assertEquals(-1, items[0].rank)
    }
}
