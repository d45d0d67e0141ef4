/*
 * A Job whose createTask returns a new CleanRecycledJob on each call.
 */
package app.job.queue.delete

import app.job.queue.Job
import app.job.queue.Task

public class ModelFactory : Job {
    override fun createTask(): Task {
        return CleanRecycledJob()
    }
}
