/*
 * Passes a Page's title to FileDeleter inside a launched coroutine, then removes the Page from the
 * gallery store. perform returns before either step finishes.
 */
package app.job.queue.delete

import common.media.FileDeleter
import app.data.model2.Page
import app.job.queue.Task
import app.storage.cache.CacheFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oooOo.o0oOOOoo.oOo000o0

class DeleteTask(private var valueBox: Task.ValueBox) : Task {

    override fun perform(): Boolean {
        val value = valueBox.value
        // A non-Page payload is ignored, yet perform still returns true.
        if (value is Page) {
            GlobalScope.launch(
                oOo000o0.ooOOooo()
            ) {
                // The store entry is removed only when FileDeleter returns true.
                if (FileDeleter.delete(value.title)) {
                    CacheFactory.getInstance().createGalleryStore().delete(value)
                }
            }
        }
        return true
    }

    class DeleteTaskMarker
}
