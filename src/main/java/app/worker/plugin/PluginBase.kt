package app.worker.plugin

/**
 * A background job that ProxyWorker runs: ready check, the work itself, and the delay before the
 * next run (0: run once).
 */
abstract class PluginBase {

    /** The work; true when it succeeded. */
    open suspend fun execute(): Boolean = true

    open suspend fun doWork(): Boolean = execute()

    /** Milliseconds until the next run after run number [attempt]; 0 schedules none. */
    open fun getCount(value: Int): Long = 0

    open fun count(attempt: Int): Long = getCount(attempt)

    /** Told after each run whether it succeeded. */
    open fun setEnabled(enabled: Boolean) {}

    /** False keeps the work from running this time. */
    open fun isReady(): Boolean = true
}
