package app.sdk.feature.runtime.task

import app.worker.plugin.PluginBase

/**
 * The job that PrivacyController schedules through ProxyWorker when the app config changes (debug
 * builds). No file of the app says what its work is: it runs once with PluginBase's defaults.
 */
class DailyWindowWorker : PluginBase()
