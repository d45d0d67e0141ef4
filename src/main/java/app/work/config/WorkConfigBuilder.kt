package app.work.config

import androidx.work.Configuration
import java.util.concurrent.Executor

/** Builds the app's WorkManager configuration (androidx.work's Configuration.Builder). */
class WorkConfigBuilder {
    private val builder = Configuration.Builder()

    fun setExecutor(executor: Executor): WorkConfigBuilder {
        builder.setExecutor(executor)
        return this
    }

    fun build(): Configuration = builder.build()
}
