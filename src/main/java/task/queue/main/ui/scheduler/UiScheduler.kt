/*
 * Executor that posts every command to a Handler on the main looper, so commands run in post order
 * on the main thread and never inline; get returns one lazily built instance.
 */
package task.queue.main.ui.scheduler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs tasks on the main thread. */
class UiScheduler private constructor() : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    companion object {
        private val instance by lazy { UiScheduler() }

        @JvmStatic
        fun get(): UiScheduler = instance
    }
}
