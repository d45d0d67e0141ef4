package app.work.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The executor that the app's background workers run on: a small pool of its own. */
class TaskExecutor : Executor {
    private val pool = Executors.newFixedThreadPool(2)

    override fun execute(command: Runnable) = pool.execute(command)
}
