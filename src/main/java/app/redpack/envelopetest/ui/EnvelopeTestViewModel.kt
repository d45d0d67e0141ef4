/*
 * Runs a network-delay test for each entry of a fixed list and publishes each entry's status and
 * the overall progress. runTasks or runAllTasks set the shared pendingCount and start time, and
 * then runTaskOfPosition launches one coroutine per entry. Each coroutine runs testNetDelay,
 * stores the outcome in depth and rank, and decrements pendingCount. The last coroutine to finish
 * may wait for adLoaded, so a run can last up to 8 seconds.
 */
package app.redpack.envelopetest.ui

import o0ooo.ooooO0oO.o0Oo0Oo
import app.binding4.R
import app.device.net.CommandRunner
import app.device.net.ParamParser
import app.feed.model2.RankedEntry
import app.feed.model2.TextPair
import app.network.launchScoped
import app.security.strings.codec.decode.StringDecoder
import app.security.strings.codec.decode.StringDecoder2
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt

class EnvelopeTestViewModel : BaseViewModel() {
    val progress = o0Oo0Oo<Int>(0)//0-100
    val tasks = o0Oo0Oo<List<RankedEntry>>()

    /**
     * Number of entries whose test has not finished. It must be set before runTaskOfPosition is
     * called, because that method reads it at once to compute progress.
     */
    private var pendingCount = 0

    var adLoaded = false
    var adLoadEnded = false

    /**
     * Tests one row only. With pendingCount 1 and five rows, progress first shows round(100 -
     * 1/5*100) = 80, then 100 when the row ends.
     */
    fun runTasks(tasks: List<RankedEntry>, index: Int) {  //第index个测试
        pendingCount = 1
        startTime = System.currentTimeMillis()
        runTaskOfPosition(tasks, index)
    }

    fun runAllTasks(tasks: List<RankedEntry>) {
        startTime = System.currentTimeMillis()
        pendingCount = tasks.size
        tasks.mapIndexed { index, _ -> runTaskOfPosition(tasks, index) }
    }

    private var enabled = false

    /** Whether a row's test may start: set once the scene's tips show. */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    /** Whether the loading icon turns (its rotation started and not yet ended). */
    private var animating = false

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun runTaskOfPosition(tasks: List<RankedEntry>, index: Int) {
        val size = tasks.size
        // Progress is the finished share. With 5 tasks and pendingCount 5 it is 0; after two
        // finish, pendingCount 3 gives 100 - 60 = 40.
        progress.oo0O0000((100f - pendingCount.toFloat() / size * 100f).roundToInt())
        launchScoped {
            val task = tasks[index]
            // Depth 1 with rank -1 puts the row back in the state createItems gives it, so a rerun
            // clears the old result.
            task.depth = 1
            task.rank = -1
            this@EnvelopeTestViewModel.tasks.oo0O0000(tasks)//刷新UI

            val result = testNetDelay(task.tag)
            // A length of -1 from the parser marks a failed test, giving depth 3 and no rank.
            // Otherwise the depth becomes 2 and the cursor becomes the rank.
            if (result.length == -1) {
                task.rank = -1
                task.depth = 3
            } else {
                task.depth = 2
                task.rank = result.cursor
            }

            pendingCount--
            if (pendingCount == 0) {//执行结束
                elapsedMillis = System.currentTimeMillis() - startTime
                // If all tests end after 3000 ms, this waits up to 5000 ms more for adLoaded. Its
                // Boolean result is not used.
                if (elapsedMillis < 8000) {
                    waitAdLoadEnd(8000 - elapsedMillis)
                }
            }
            progress.oo0O0000((100f - pendingCount.toFloat() / size * 100f).roundToInt())

            this@EnvelopeTestViewModel.tasks.oo0O0000(tasks)//刷新UI
        }
    }

    var elapsedMillis = 0L
    private var startTime = 0L


    /**
     * Polls adLoaded every 100 ms and returns true once it is set, or false if timeoutMillis runs
     * out first.
     */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean {
        return withTimeoutOrNull(timeoutMillis) {
            while (!adLoaded) {
                delay(100)
            }
            true
        } ?: false
    }


    /**
     * Every entry starts with rank -1 and depth 1. The list is published to tasks before it is
     * returned.
     */
    fun createItems(): List<RankedEntry> {
        val mo = mutableListOf<RankedEntry>()
        mo.add(
            RankedEntry(
                R.drawable.scenes_ic_envelope_wx,
                StringDecoder2.decode(byteArrayOf(), 117),
                StringDecoder.decode(byteArrayOf(), 32),
                -1
            ).apply { depth = 1 } //初始态
        )
        mo.add(
            RankedEntry(
                R.drawable.scenes_ic_envelope_zfb,
                StringDecoder.decode(byteArrayOf(), 31),
                StringDecoder.decode(byteArrayOf(), 2),
                -1
            ).apply { depth = 1 }
        )
        mo.add(
            RankedEntry(
                R.drawable.scenes_ic_envelope_qq,
                StringDecoder.decode(byteArrayOf(), 124),
                StringDecoder2.decode(byteArrayOf(), 146),
                -1
            ).apply { depth = 1 }
        )
        mo.add(
            RankedEntry(
                R.drawable.scenes_ic_envelope_dy,
                StringDecoder2.decode(byteArrayOf(), 157),
                StringDecoder2.decode(byteArrayOf(), 85),
                -1
            ).apply { depth = 1 }
        )
        mo.add(
            RankedEntry(
                R.drawable.scenes_ic_envelope_ks,
                StringDecoder.decode(byteArrayOf(), 4),
                StringDecoder2.decode(byteArrayOf(), 100),
                -1
            ).apply { depth = 1 }
        )

        tasks.oo0O0000(mo)
        return mo
    }

    suspend fun testNetDelay(target: String): TextPair {
        val cmd = StringDecoder2.decode(byteArrayOf(), 57) + target
        val result = withContext(Dispatchers.IO) {
            CommandRunner.run(cmd)
        }
        // A null result and an empty stdout both reach the parser as an empty string.
        val stdout = result?.stdout ?: ""
        return ParamParser.parse(target, if (stdout.isNotEmpty()) stdout else "")
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }
}
