/*
 * Runs tasks one after another on the caller's thread, and drains synchronously when a task
 * arrives while the queue is empty and idle.
 */
package app.job.queue

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class JobQueue {

    private var queue: Queue<Task>? = LinkedBlockingDeque()
    private var idle: Boolean = true

    /*
    *   Enqueue a task
    */
    fun enqueue(action: Task) {
        queue?.let {
            // Only an empty, idle queue starts a drain; otherwise the task is left for a drain
            // already running.
            if (it.isEmpty() && idle) {
                queue?.offer(action)
                drain()
            } else {
                queue?.offer(action)
            }
        }
    }

    /*
    *   Poll tasks
    */
    fun drain() {
        // Tasks enqueued from perform() join this loop.
        idle = false
        var nextTask = queue?.poll()
        while (nextTask != null) {
            nextTask?.perform()
            nextTask = queue?.poll()
        }
        idle = true
    }

    companion object JobQueueFactory {
        fun create(): JobQueue = JobQueue()
    }
}
