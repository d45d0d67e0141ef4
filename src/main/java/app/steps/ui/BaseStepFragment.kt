/*
 * Runs three suspending steps through a StepRunner when the fragment initialises its data, and
 * shows a progress indicator while the runner is active. Each step wraps its coroutine
 * continuation in a Receiver and passes it to one of the subclass's wait methods. The subclass's
 * call to accept then resumes that coroutine with its Boolean? value. The runner is launched in
 * lifecycleScope, so its coroutine is cancelled when the fragment's lifecycle is destroyed.
 */
package app.steps.ui

import app.base.helper.StepRunner
import app.model5.Receiver
import app.ui.base2.BaseViewModel
import app.ui.base2.VmFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import o0ooo.o00OO.o00OO0oo_2

abstract class BaseStepFragment<T : o00OO0oo_2,VM:BaseViewModel> : VmFragment<T,VM>() {


    override fun initData() {
        val scope = lifecycleScope
        val runner = StepRunner.runner();

        // Both callbacks are registered before the launch below, so they are in place before
        // runner.start runs.
        runner.onFinish { setProgressVisible(false);  }
        runner.onStart { setProgressVisible(true); }

        // Each step suspends until the subclass reports its result through the receiver
        runner.addStep(object : StepRunner.Step {
            // The first step added calls waitForThirdStep, the second calls waitForFirstStep, and
            // the third calls waitForSecondStep.
            override suspend fun execute(): Boolean? =
                suspendCoroutine<Boolean?> { continuation ->
                    StepResumeThird<Boolean>(StepRunner.StepContinuation(continuation)).apply { this@BaseStepFragment.waitForThirdStep(this) }
                }
        })
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean? =
                suspendCoroutine<Boolean?> { continuation ->
                    StepResumeSecond<Boolean>(StepRunner.StepContinuation(continuation)).apply { this@BaseStepFragment.waitForFirstStep(this) }
                }
        })
        runner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean? =
                suspendCoroutine<Boolean?> { continuation ->
                    StepResumeFirst<Boolean>(StepRunner.StepContinuation(continuation)).apply { this@BaseStepFragment.waitForSecondStep(this) }
                }
        })


        scope.launch { runner.start()  }
    }


    /**
     * With star projections, entries cannot be inserted through this reference; it can only be
     * read or cleared.
     */
    var tagCache:HashMap<*,*>?=null
    /**
     * Implementations must call accept exactly once. A second resume of the same continuation
     * throws IllegalStateException, and never calling it leaves the step suspended.
     */
    abstract fun waitForFirstStep(callback:Receiver<Boolean>)
    abstract fun waitForSecondStep(callback:Receiver<Boolean>)
    abstract fun waitForThirdStep(callback:Receiver<Boolean>)
    abstract fun setProgressVisible(boolean:Boolean)

    override fun clearFindViewByIdCache() {
        tagCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown, emptying tagCache each time the view is destroyed.
        clearFindViewByIdCache()
    }

   /**
    * Passes data straight to resume, so a null from the subclass becomes the step's null result.
    */
   class StepResumeFirst<T>(private val cont:Continuation<Boolean?>): Receiver<Boolean> {
        override fun accept(data: Boolean?) {
            cont.resume(data)
        }
    }

   class StepResumeSecond<T>(private val cont:Continuation<Boolean?>): Receiver<Boolean> {
        override fun accept(data: Boolean?) {
            cont.resume(data)
        }
    }

   class StepResumeThird<T>(private val cont:Continuation<Boolean?>): Receiver<Boolean> {
        override fun accept(data: Boolean?) {
            cont.resume(data)
        }
    }
}
