/*
 * Checks that a step added with resumedContStep holds back a StepRunner until its fragment is
 * resumed. Once the block resumes the continuation, the runner goes on to the next step in order.
 */
package app.lifecycle.resume

import androidx.fragment.app.FragmentActivity
import app.base.helper.StepRunner
import app.lifecycle.queue.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ResumedStepTest {

    /**
     * The smallest concrete BaseFragment: no views and a readiness of 0.
     */
    class PlainFragment : BaseFragment() {
        override fun initViews() {}
        override fun isReady(): Int = 0
    }

    @Test
    fun aResumedStepWaitsForItsFragmentsResumeAndThenTheRunnerGoesOn() {
        // The activity is only created, not started, so the fragment cannot reach the resumed
        // state yet.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val fragment = PlainFragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "plain").commitNow()
        val done = mutableListOf<String>()
        val runner = StepRunner()
        // The block resumes the continuation with true. Until that happens the runner stays on
        // this step.
        fragment.resumedContStep(runner) { done.add("resumed"); it.resumeWith(Result.success(true)) }
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Any? = done.add("next")
        })

        // The Unconfined dispatcher runs the runner on this thread until it first suspends, so the
        // check on the next line sees its state at once.
        CoroutineScope(Dispatchers.Unconfined).launch { runner.run() }
        // Nothing has run: the first step is still waiting for the resume, and the second step
        // comes after it.
        assertEquals(emptyList<String>(), done)

        controller.start().resume()
        // Runs the resume callbacks the activity posted. The waiting step goes first, then the
        // next one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("resumed", "next"), done)
    }
}
