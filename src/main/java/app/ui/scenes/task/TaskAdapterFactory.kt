package app.ui.scenes.task

import app.feed.model2.ScheduledAction
import app.cleanup.ui.adapter.TaskDelegate
import oo0O00OO.o00OO.o0oOOOoo.oo0O00OO_2

/** Creates the task list adapter with the [ScheduledAction] item delegate registered. */
object TaskAdapterFactory : () -> oo0O00OO_2 {
    override fun invoke(): oo0O00OO_2 {
        val adapter = oo0O00OO_2()
        adapter.oO0O000(ScheduledAction::class, TaskDelegate())
        return adapter
    }
}
