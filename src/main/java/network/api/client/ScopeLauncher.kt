package network.api.client

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oooOo.o0oOOOoo.oOo000o0

object ScopeLauncher {
    // Failures of the block are printed and do not cancel anything else
    fun <T> launch(block: suspend () -> T): Job {
        return GlobalScope.launch(oOo000o0.o000000O()) {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
