/*
 * Job that wraps an Event in a ValueBox and passes it, with the context and the optional callback,
 * to a RecycledItemHandler.
 */
package app.job.queue.delete

import android.content.Context
import app.pages.models.Event
import app.pages.models.MediaKind
import app.job.queue.Job
import app.job.queue.Task

class DeleteTaskBuilder(
    item: Event,
    val context: Context,
    private val callback: ((MediaKind) -> Unit)?
) : Job {

    private val item: Any = item

    override fun createTask(): Task = RecycledItemHandler(Task.ValueBox(item), context, callback)

}
