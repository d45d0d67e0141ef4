/*
 * Holds navigation and news settings in one lazily created Config: preset-keyed ConfigEntry
 * lookups, flags and counters, and an event channel whose value gives the current SdkConfig2.
 * Creating the instance prepares FontScale, and withLevel and getGlobalLevel write and read the
 * FontScale step rather than a field here. Several accessors read the same fields under other
 * names: logLevel is read as initialPageSize and firstInsertPosition, and retryCount is read as
 * getPrefetchEnabled and insertInterval.
 */
package app.nav.route

import app.event.EventChannel
import app.model5.Tagged
import app.sdk.config.ConfigEntry
import app.sdk.config.SdkConfig2
import app.sdk.config.TransitionListener
import app.strings.StringVault
import app.text.scale.FontScale
import app.util.TimeRange

class Config {

    private val entryStack: EventChannel<Tagged<SdkConfig2>> = EventChannel()

    init {
        FontScale.getInstance().prepare()
    }

    private var entryMap: MutableMap<String, ConfigEntry> = TimeRange()
    private var active: Boolean = true
    private var timeout: Long = 180000L
    private var logLevel: Int = 1
    var retryCount: Int = 3
    private var count: Int = 0
    private var checked: Boolean = false

    fun put(preset: String, entry: ConfigEntry): Config {
        entryMap.put(preset, entry)
        return this
    }

    operator fun get(preset: String): TransitionListener? {
        // Returns null both when the preset has no entry and when its entry is not a
        // TransitionListener.
        return entryMap.get(preset) as? TransitionListener
    }

    fun getEnabled(): Boolean {
        return active
    }

    fun setEnabled(value: Boolean) {
        active = value
    }

    fun withLevel(level: Int): Config {
        FontScale.getInstance().setStep(level)
        return this
    }

    fun getCommTimeout(): Long {
        return timeout
    }

    fun getLogLevel(): Int {
        return logLevel
    }

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    fun getPrefetchEnabled(): Int {
        return retryCount
    }

    fun setPrefetchEnabled(value: Int) {
        retryCount = value
    }

    fun getCount(): Int {
        return count
    }

    fun isChecked(): Boolean {
        return checked
    }

    fun setChecked(value: Boolean) {
        checked = value
    }

    fun getGlobalLevel(): Int {
        return FontScale.getInstance().getScaleStep()
    }

    fun getEntryStack(): EventChannel<Tagged<SdkConfig2>> {
        return entryStack
    }

    // The forms that the news code reads these settings in.
    val isEnabled: Boolean get() = active
    val initialPageSize: Int get() = logLevel
    /**
     * Reads count, which starts at 0 and has no setter here, and not retryCount, which defaults to
     * 3.
     */
    val maxRetries: Int get() = count
    val entry: SdkConfig2? get() = getCurrentEntry()
    @get:JvmName("currentEntryValue")
    val currentEntry: SdkConfig2? get() = getCurrentEntry()
    fun getTimeout(): Long = timeout
    fun isCacheEnabled(): Boolean = checked
    fun firstInsertPosition(): Int = logLevel
    fun insertInterval(): Int = retryCount

    fun getCurrentEntry(): SdkConfig2? {
        val latest = entryStack.value
        // Null while the channel's value is null; otherwise that value's payload.
        return if (latest == null) null else latest.payload
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread builds a
         * single Config, which getCurrent, getLatest, getInstance and instance all return.
         */
        private val holder: Lazy<Config> = lazy { Config() }

        @get:JvmName("instanceValue")
        val instance: Config get() = holder.value

        init {
            StringVault.decode(byteArrayOf(), 174)
        }

        fun getCurrent(): Config {
            return holder.value
        }

        fun getLatest(): Config {
            return getCurrent()
        }

        fun getInstance(): Config = getCurrent()
    }
}
