/*
 * Checks that BaseViewModel.launch sets the state to Success when the block returns, and to an
 * ErrorState with the exception's message when the block throws.
 */
package app.mvvm.base

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun launchEndsInSuccessOrInTheFailuresMessage() {
        val viewModel = BaseViewModel()

        viewModel.launch { }
        // launch runs on the main looper, so the looper has to be idled before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Success, viewModel.state.value)

        viewModel.launch { throw IllegalStateException("no network") }
        shadowOf(Looper.getMainLooper()).idle()
        // The thrown exception's message becomes the ErrorState's message.
        assertEquals("no network", (viewModel.state.value as ErrorState).message)
    }
}
