package app.startup

/** The tasks queued for the end of the app's start; execute() runs each once, in order. */
class StartupTasks private constructor() {
    private val tasks = mutableListOf<Runnable>()

    fun add(task: Runnable) = synchronized(tasks) { tasks.add(task) }

    fun execute() {
        val pending = synchronized(tasks) { tasks.toList().also { tasks.clear() } }
        pending.forEach { it.run() }
    }

    companion object {
        private val tasksInstance by lazy { StartupTasks() }

        @JvmStatic
        fun getInstance(): StartupTasks = tasksInstance
    }
}
