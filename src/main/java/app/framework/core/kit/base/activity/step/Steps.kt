package app.framework.core.kit.base.activity.step

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a step that waits until [block] resumes its continuation (once); skipped once [owner] is destroyed. */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.addStep(object : StepRunner.Step {
        override suspend fun execute(): Boolean {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return false
            return suspendCoroutine { block(StepRunner.StepContinuation(it)) }
        }
    })
}
