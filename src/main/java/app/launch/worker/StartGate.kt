package app.launch.worker

import app.navigation.EnvChecker

/** Whether the start's background work is held back: the environment check's verdict. */
class StartGate private constructor() {
    fun isBlocked(): Boolean = EnvChecker.isBlocked()

    companion object {
        val instance: StartGate by lazy { StartGate() }
    }
}
