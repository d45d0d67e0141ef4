package app.folder.adapter

import app.cache.pages.model.Slot
import app.ui.banner.session.Session
import app.model5.Receiver

class ClearConsumer<T> : Receiver<Slot<Session>> {
    companion object {
        val instance = ClearConsumer<Any?>()
    }

    // Clears the session held by the delivered slot
    override fun accept(t: Slot<Session>) {
        t.value.clear()
    }
}
