package app.scenes.report.support

import app.trigger.AbsTrigger
import java.util.concurrent.atomic.AtomicBoolean

/** Reports, once a process, which scene triggers are active. */
object ScenesUtils {
    private val reported = AtomicBoolean(false)

    fun reportOnce() {
        if (!reported.compareAndSet(false, true)) return
        AbsTrigger.active().forEach { it.getLogger().info("active") }
    }
}
