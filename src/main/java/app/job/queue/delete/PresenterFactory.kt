/*
 * A Job that holds a Page and wraps it in a new Task.ValueBox for each RecycleItemDeleter it
 * creates.
 */
package app.job.queue.delete

import app.data.model2.Page
import app.job.queue.Job
import app.job.queue.Task

public class PresenterFactory(source: Page) : Job {
    @JvmField
    public var source: Any = source

    override fun createTask(): Task {
        return RecycleItemDeleter(Task.ValueBox(source))
    }
}
