package oooOo.o0oOOOoo

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** kotlinx.coroutines' SupervisorJob() under the name that this app's code uses. */
object oOo000O {
    @JvmStatic
    fun ooOOooo(parent: Job? = null): CompletableJob = SupervisorJob(parent)

    /** The form with the default-argument mask: bit 0 set means no parent was given. */
    @JvmStatic
    fun ooOOooo(parent: Job?, mask: Int, marker: Any?): CompletableJob =
        SupervisorJob(if (mask and 1 != 0) null else parent)
}
