/*
 * Turns a callback-style block into a suspending step: execute queues a runnable on the activity's
 * queue, and that runnable hands the block the continuation to resume.
 */
package app.lifecycle.resume

import app.lifecycle.queue.BaseActivity
import app.base.helper.StepRunner as ResumeRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ResumeContinuation(
    private val activity: BaseActivity,
    private val block: (Continuation<Boolean>) -> Unit
) : ResumeRunner.Step {

    override suspend fun execute(): Boolean = suspendCoroutine { c ->
        activity.getOrCreateHolder().enqueue(ResumeRunnable(ResumeRunner.StepContinuation(c), this@ResumeContinuation))
    }

    class ResumeRunnable(
        private val continuation: Continuation<Boolean>,
        private val parent: ResumeContinuation
    ) : Runnable {
        override fun run() {
            // If block never resumes the continuation, execute stays suspended.
            parent.block(continuation)
        }
    }
}
