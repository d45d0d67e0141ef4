package app.cooldown

import app.files.theme.PreferenceStore
import app.worker.plugin.PluginBase
import app.config.model.TypedConfigReader
import app.api.service.AppConfigManager
import app.security.strings.codec.text.StringDecoder
import app.security.strings.codec.text.StringDecoder2

/**
 * App versions worker that manages the app info update cycle.
 * Inherits from PluginBase for worker scheduling functionality.
 */
public class AppVersionsWorker : PluginBase() {
    /**
     * Get the configured update interval in milliseconds
     */
    val intervalMillis: Long
        get() {
            val intervalSeconds =
                TypedConfigReader.getLongValue(
                3600L
            )
            return intervalSeconds * 1000L // Convert seconds to milliseconds
        }

    /**
     * Check if enough time has passed since last run.
     * If sufficient time has elapsed, requests the app versions and
     * stores the time of a successful request.
     */
    override suspend fun execute(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastRun = getLastRunTime()
        val interval = intervalMillis
        if (currentTime - lastRun < interval) {
            return false
        }
        val isSuccess =
            AppConfigManager.getInstance().requestAppVersions()
        if (isSuccess) {
            PreferenceStore.putValue(
                StringDecoder2.decode(byteArrayOf(), 211),
                System.currentTimeMillis(),
            )
        }
        return isSuccess
    }

    /**
     * Time of the last successful run in milliseconds, 0 if none is stored
     */
    fun getLastRunTime(): Long =
        PreferenceStore
            .getLong(
                StringDecoder2.decode(byteArrayOf(), 69),
                0L,
            )

    /**
     * Calculate time to next execution based on last run time and configured interval
     */
    override fun getCount(timeType: Int): Long {
        val now = System.currentTimeMillis()
        val lastRun = getLastRunTime()
        val interval = intervalMillis

        // If we're overdue, fall back to a full interval
        return if (now - lastRun < interval) {
            interval - (now - lastRun)
        } else {
            interval
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 153)
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }
}
