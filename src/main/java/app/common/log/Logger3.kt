package app.common.log

import android.app.Application
import app.lifecycle.queue.AppContextHolder

/** Tells which process this is: its name, and whether it is the app's main process (named as the package). */
class Logger3 private constructor() {

    fun processName(): String = Application.getProcessName()

    fun isMainProcess(processName: String): Boolean = processName == AppContextHolder.get().packageName

    companion object {
        val instance: Logger3 by lazy { Logger3() }
    }
}
