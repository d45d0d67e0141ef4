/*
 * Runs two checks. One builds EnvelopeTestViewModel's items, runs them from the first and idles
 * the main looper until progress reaches 100; it expects the first row, whose ping gets no reply,
 * to end with depth 3 and rank -1. The other runs a script that floods both output streams through
 * CommandRunner, once without a buffer and once with one, and expects both runs to end.
 */
package app.redpack.envelopetest.ui

import android.os.Looper
import app.transition.shared.CommandRunner
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The loop polls for up to ten seconds, idling the main looper so that progress updates
        // posted there are applied.
        while (viewModel.progress.value != 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(100, viewModel.progress.value)
        assertEquals(3, items[0].depth)
        assertEquals(-1, items[0].rank)
    }

    /** A command that writes much to standard output and error ends, read or not. */
    @Test
    fun aCommandWritingMuchEnds() {
        val script = File.createTempFile("much", ".sh").apply { deleteOnExit() }
        // seq writes 100000 lines to standard output and the same to standard error, enough to
        // fill a pipe buffer, so a process whose streams are not drained would block.
        script.writeText("seq 1 100000\nseq 1 100000 >&2\n")
        val runner = Executors.newSingleThreadExecutor()
        // The command runs on an executor, so a hang ends the test through get's 30-second timeout
        // instead of stalling it.
        assertTrue(runner.submit<Boolean> { CommandRunner.runCommand("sh " + script.path, null) }.get(30, TimeUnit.SECONDS))
        val output = StringBuffer()
        assertTrue(runner.submit<Boolean> { CommandRunner.runCommand("sh " + script.path, output) }.get(30, TimeUnit.SECONDS))
        // endsWith shows that standard output was read through to its last line, 100000.
        assertTrue(output.endsWith("100000"))
    }
}
