/*
 * Extensions giving each BaseActivity one shared LifecycleQueue and registering callback-based
 * resume steps with a runner.
 */
package app.lifecycle.resume

import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.LifecycleQueue
import app.base.helper.StepRunner as ResumeRunner
import kotlin.coroutines.Continuation

// Lazily creates the queue; compareAndSet keeps a single instance when threads race.
fun BaseActivity.getOrCreateHolder(): LifecycleQueue {
    while (true) {
        val existing = pendingResult.get() as? LifecycleQueue
        if (existing != null) return existing

        val created = LifecycleQueue(this)
        // A losing thread discards its queue and rereads the winner's.
        if (pendingResult.compareAndSet(null, created)) {
            return created
        }
    }
}


fun BaseActivity.resumeOn(
    runner: ResumeRunner,
    block: (Continuation<Boolean>) -> Unit
): ResumeRunner.Step {
    // Registers and returns one instance; block is not invoked here, only once the step executes.
    val step = ResumeContinuation(this, block)
    runner.addStep(step)
    return step
}
