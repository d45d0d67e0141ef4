package app.lifecycle.resume

import oo0O00OO.OOO0000.ooOOooo.o0oOOOoo.o0oOOOoo.OooOOOo.BaseActivity
import oo0O00OO.OOO0000.ooOOooo.o0oOOOoo.o0oOOOoo.OooOOOo.LifecycleQueue
import oo0O00OO.OOO0000.ooOOooo.o0oOOOoo.o0oOOOoo.ooO0OOO0.ResumeRunner
import kotlin.coroutines.Continuation

// Lazily creates the queue; compareAndSet keeps a single instance when threads race.
fun BaseActivity.getOrCreateHolder(): LifecycleQueue {
    while (true) {
        val existing = pendingResult.get() as? LifecycleQueue
        if (existing != null) return existing

        val created = LifecycleQueue(this)
        // Losing the race drops this instance; the next pass returns the queue another thread
        // stored.
        if (pendingResult.compareAndSet(null, created)) {
            return created
        }
    }
}


fun BaseActivity.resumeOn(
    runner: ResumeRunner,
    block: (Continuation<Boolean>) -> Unit
): ResumeRunner.ResumeBase {
    val step = ResumeContinuation(this, block)
    runner.dispatch(step)
    // Returns the same step instance the runner was given.
    return step
}
