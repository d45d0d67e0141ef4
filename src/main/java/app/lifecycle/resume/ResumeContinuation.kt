package app.lifecycle.resume

import oo0O00OO.OOO0000.ooOOooo.o0oOOOoo.o0oOOOoo.OooOOOo.BaseActivity
import oo0O00OO.OOO0000.ooOOooo.o0oOOOoo.o0oOOOoo.ooO0OOO0.ResumeRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class ResumeContinuation(
    private val activity: BaseActivity,
    private val block: (Continuation<Boolean>) -> Unit
) : ResumeRunner.ResumeBase() {

    /**
     * Suspends the caller until the activity's queue runs block and it resumes the wrapped
     * continuation.
     */
    override suspend fun intercept(): Boolean = suspendCoroutine { c ->
        activity.getOrCreateHolder().enqueue(ResumeRunnable(ResumeRunner.Wrapper(c), this@ResumeContinuation))
    }

    class ResumeRunnable(
        private val continuation: Continuation<Boolean>,
        private val parent: ResumeContinuation
    ) : Runnable {
        override fun run() {
            // Runs when the queue executes this runnable, not at enqueue.
            parent.block(continuation)
        }
    }
}
