/*
 * Each createTask call builds a new DeleteTask for the stored Page, wrapped in a ValueBox.
 */
package app.job.queue.delete

import app.data.model2.Page
import app.job.queue.Job
import app.job.queue.Task
import app.job.queue.Task.ValueBox

class RecycleItemFactory(item: Page) : Job {
    private val item: Any = item

    override fun createTask(): Task {
        return DeleteTask(ValueBox(item))
    }
}
