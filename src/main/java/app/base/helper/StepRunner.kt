package app.base.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs suspending steps one after another; a step that returns false ends the run. onStart runs
 * before the first step and onFinish after the last one (also when a step fails).
 */
class StepRunner {

    /** One step; its result false stops the steps after it. */
    interface Step {
        suspend fun execute(): Any?
    }

    /** Resumes the step's coroutine once; later resumes (a late second callback) are dropped. */
    class StepContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    private val steps = mutableListOf<Step>()
    private var startAction: (() -> Unit)? = null
    private var finishAction: (() -> Unit)? = null
    private var timeoutMillis = 0L

    fun addStep(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    fun onStart(action: () -> Unit) {
        startAction = action
    }

    fun onFinish(action: () -> Unit) {
        finishAction = action
    }

    /** Ends the run (on to onFinish) once the steps take longer than [millis]; 0 or less: no limit. */
    fun applyTimeout(millis: Long) {
        timeoutMillis = millis
    }

    fun defaultTimeout(): Long = 0L

    suspend fun run() {
        startAction?.invoke()
        try {
            if (timeoutMillis > 0) withTimeoutOrNull(timeoutMillis) { runSteps() } else runSteps()
        } finally {
            finishAction?.invoke()
        }
    }

    suspend fun runSteps() {
        for (step in steps.toList()) {
            if (step.execute() == false) break
        }
    }

    suspend fun start() = run()

    companion object {
        fun create(): StepRunner = StepRunner()

        fun runner(): StepRunner = StepRunner()
    }
}
