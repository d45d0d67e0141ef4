/*
 * Adapts PrefsCache to Executor, passing each command straight to its scheduleDirect method.
 */
package app.executor

import java.util.concurrent.Executor

import shared.storage.prefs.cache.PrefsCache

class SerialExecutor(val delegate: PrefsCache) : Executor {
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
