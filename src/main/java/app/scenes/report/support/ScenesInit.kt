package app.scenes.report.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine scope of the scene triggers: on the main thread, one failing job leaves the others. */
object ScenesInit {

    val instance: ScenesInit
        get() = this

    @get:JvmName("scopeValue")
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getScope(): CoroutineScope = scope

    val dispatcher: CoroutineScope
        get() = scope
}
