package app.thread

import android.os.HandlerThread

/** The app's shared background HandlerThread, started on first use. */
class ThreadProvider private constructor() {
    private val thread: HandlerThread by lazy { HandlerThread("app-background").apply { start() } }

    fun handlerThread(): HandlerThread = thread

    companion object {
        val instance: ThreadProvider by lazy { ThreadProvider() }
    }
}
