/*
 * Attaches one LifecycleQueue per fragment through its scope and wraps StepRunner steps so their
 * block runs only while the fragment is resumed. The step's coroutine stays suspended until the
 * queued Runnable runs, and the block then resumes the continuation with a Boolean.
 */
package app.lifecycle.resume

import app.base.helper.StepRunner as Runner
import app.lifecycle.queue.BaseFragment
import app.lifecycle.queue.LifecycleQueue
import app.lifecycle.queue.Provider
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

fun BaseFragment.getOrCreateQueue(): LifecycleQueue{
    while (true){
        val provider = scope.get() as? Provider<*>
        if(provider != null) return provider.provide() as LifecycleQueue
        val queue = LifecycleQueue(this)
        // Stores the new queue only if scope is still empty. If another thread stored its holder
        // first, the loop retries and returns that holder's queue.
        if(scope.compareAndSet(null, QueueHolder(queue))){
            return queue
        }
    }
}

class ResumedStep(private val fragment: BaseFragment, private val block: (Continuation<Boolean>) -> Unit):
    Runner.Step {
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        fragment.getOrCreateQueue().enqueue(RunnableStep(Runner.StepContinuation(continuation), this))
    }

    class RunnableStep(private val continuation: Continuation<Boolean>, private val step: ResumedStep):
        Runnable{
        override fun run() {
            step.block.invoke(continuation)
        }
    }
}

fun BaseFragment.resumedContStep(runner: Runner,block: (Continuation<Boolean>) -> Unit): Runner.Step = ResumedStep(
    this,
    block
).apply {
    runner.addStep(this)
}
