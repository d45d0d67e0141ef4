package app.job.queue.delete

import app.common.base.file.util.storage.StorageManager
import app.data.model2.Page
import app.job.queue.Task
import app.storage.cache.CacheFactory
import oooOo.o0oOOOoo.oO00OO0O_2
import oooOo.o0oOOOoo.oOo000o0
import oooOo.o0oOOOoo.ooO0O0Oo

class DeleteTask(private var valueBox: Task.ValueBox) : Task {

    override fun perform(): Boolean {
        val value = valueBox.value
        if (value is Page) {
            oO00OO0O_2.oo0o0oOO(
                ooO0O0Oo.o0ooo,
                oOo000o0.ooOOooo()
            ) {
                if (StorageManager.instance.delete(value.title)) {
                    CacheFactory.getInstance().remove(value)
                }
            }
        }
        return true
    }

    class DeleteTaskMarker
}
