/*
 * Checks StepRunner's sequencing: the start hook runs first, the steps run in the order they were
 * added, a step returning false ends the run before any later step, and the finish hook still
 * runs. Each step resumes through StepRunner.StepContinuation twice, to show that only the first
 * resume counts.
 */
package app.base.helper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepRunnerTest {

    /**
     * Logs its name and resumes with its result. The second resume, with the opposite value, must
     * be ignored by StepContinuation, because resuming a plain continuation twice throws.
     */
    private fun step(log: MutableList<String>, name: String, result: Boolean) = object : StepRunner.Step {
        override suspend fun execute(): Boolean? = suspendCoroutine { continuation ->
            val once = StepRunner.StepContinuation(continuation)
            log += name
            once.resume(result)
            once.resume(!result) // a late second callback is dropped
        }
    }

    @Test
    fun stepsRunInOrderAndAFalseStepStopsTheRest() = runBlocking {
        val log = mutableListOf<String>()
        val runner = StepRunner.create()
        runner.onStart { log += "start" }
        runner.onFinish { log += "finish" }
        runner.addStep(step(log, "a", true)).addStep(step(log, "b", false)).addStep(step(log, "c", true))
        runner.run()
        // Step c never runs because b returned false, yet finish is still logged.
        assertEquals(listOf("start", "a", "b", "finish"), log)
    }
}
