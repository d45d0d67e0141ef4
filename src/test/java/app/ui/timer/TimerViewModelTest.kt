package app.ui.timer

import app.mvvm.base.ErrorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerViewModelTest {

    /** A spin uses one of the day's draws and advances the first progress item. */
    @Test
    fun aSpinCountsDownAndAdvancesTheFirstItem() {
        val viewModel = TimerViewModel()
        viewModel.competitions.setValue(viewModel.defaultAward())
        viewModel.details.setValue(30)

        viewModel.countDown()

        assertEquals(29, viewModel.details.value)
        assertEquals(1, viewModel.progress.value!![0].current)
        assertNotNull(viewModel.transactions.value)
    }

    /** With no draw left the spin is refused with an error state. */
    @Test
    fun noDrawLeftGivesAnError() {
        val viewModel = TimerViewModel()
        viewModel.details.setValue(0)

        viewModel.countDown()

        assertEquals(0, viewModel.details.value)
        assertTrue(viewModel.state.value is ErrorState)
    }
}
