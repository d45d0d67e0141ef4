package app.work2

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/** Starts WorkManager with the app's own configuration (the app does it itself, not androidx.startup). */
object WorkManagerHelper {
    fun initialize(context: Context, configuration: Configuration) = WorkManager.initialize(context, configuration)
}
