package app.time.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import openapi.time.work.ServerTimeWorker

/**
 * Single instance reached through shared or getInstance(); keeps the first-start and first-active
 * records in memory and persists them through TimeHelper.
 */
class OpenTimeManager private constructor() {

    private val serverTimeApiLazy: Lazy<ServerTime> = lazy { ServerTime() }

    private var firstActiveAt: OpenTime? = null

    private var firstStartAt: OpenTime? = null

    private var ready: Boolean = false

    /**
     * Lazily created source of the server time.
     */
    val serverTimeApi: ServerTime
        get() = serverTimeApiLazy.value


    /**
     * Sets the first active time, only if none is set yet.
     *
     * @param firstActive the openTime to be set.
     */
    fun setFirstActiveAt(firstActive: OpenTime?) {
        // Check if firstActive is null, in which case the function will return and do nothing.
        if (firstActive == null) {
            return
        }

        // Check if firstActiveAt is not null, in which case the function will return and do nothing.
        if (firstActiveAt != null) {
            // The first record set wins; later calls never overwrite it, so the earliest moment is
            // kept.
            return
        }
        // Set firstActiveAt to the provided firstActive.
        firstActiveAt = firstActive

        // Save the openTime with the key "key_first_active_at".
        TimeHelper.saveOpenTime("key_first_active_at", firstActive)
    }

    /**
     * Gets the first active time range.
     *
     * @return the first active time range, or null if it has not been set.
     */
    fun getFirstActiveAt(): OpenTime? {
        // If firstActiveAt is missing or not consistent, attempt to get the stored openTime.
        if (firstActiveAt == null || !firstActiveAt!!.isConsistent) {
            // Reloads from storage when the cached record is missing or inconsistent; the result
            // stays null if nothing was saved.
            firstActiveAt = TimeHelper.getOpenTime("key_first_active_at")

            if (firstActiveAt != null && !firstActiveAt!!.isConsistent) {
                // A stored but inconsistent record is replaced by one taken now and saved, so the
                // first time moves to the present.
                firstActiveAt = createTimeRecord()

                TimeHelper.saveOpenTime("key_first_active_at", firstActiveAt!!)
            }

        }
        // Return firstActiveAt, which may now be null if nothing was stored.
        return firstActiveAt
    }

    /**
     * Returns whether the manager is marked as ready.
     *
     * @return true if ready, false otherwise.
     */
    fun isReady(): Boolean {
        return ready
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setFirstStartAt(firstStart: OpenTime?) {
        // Check if firstStart is null, in which case the function will return and do nothing.
        if (firstStart == null) {
            return
        }

        // Check if firstStartAt is not null, in which case the function will return and do nothing.
        if (firstStartAt != null) {
            // The first record set wins; later calls never overwrite it.
            return
        }
        // Set firstStartAt to the provided firstStart.
        firstStartAt = firstStart

        // Save the openTime with the key "key_first_start_at".
        TimeHelper.saveOpenTime("key_first_start_at", firstStart)

    }

    fun getFirstStartAt(): OpenTime? {
        // If firstStartAt is missing or not consistent, attempt to get the stored openTime.
        if (firstStartAt == null || !firstStartAt!!.isConsistent) {
            firstStartAt = TimeHelper.getOpenTime("key_first_start_at")

            if (firstStartAt != null && !firstStartAt!!.isConsistent) {
                firstStartAt = createTimeRecord()

                TimeHelper.saveOpenTime("key_first_start_at", firstStartAt!!)
            }
        }
        // Return firstStartAt, which may now be null if nothing was stored.
        return firstStartAt
    }

    /**
     * Returns an estimated current server time in milliseconds, not a duration, or 0 when no
     * consistent server time is known.
     */
    fun computeElapsedTime(): Long {

        // Get the last known server time
        val lastServerTime = serverTimeApi.getLastServerTime()

        // 0 marks "no server time yet"; records created then get serverTime 0, which
        // requestServerTime later fills.
        var estimatedServerTime: Long = 0
        // If the last known server time is consistent...
        if (lastServerTime != null && lastServerTime.isConsistent) {
            // Calculate the estimated server time by adding the elapsed time since the last server time fetch
            val currentDeviceTime = SystemClock.elapsedRealtime()
            // Server time at fetch plus time passed since. Example: startTime 1_000, serverTime
            // 500_000, now 4_000 gives 503_000.
            estimatedServerTime = currentDeviceTime + lastServerTime.serverTime - lastServerTime.startTime
        }

        // Return the estimated server time if it is consistent, or 0 otherwise
        return estimatedServerTime

    }

    /**
     * Creates a new OpenTime object with the current server time, local time, and start time.
     *
     * @return The created OpenTime object.
     */
    fun createTimeRecord(): OpenTime {
        // Create a new OpenTime object.
        val timeRange = OpenTime()

        // Set the server time to the current computed time.
        timeRange.serverTime = computeElapsedTime()

        // Set the local time to the current system time.
        timeRange.localTime = System.currentTimeMillis()

        // Set the start time to the current elapsed time since device boot.
        timeRange.startTime = SystemClock.elapsedRealtime()
        // Return the created OpenTime object.
        return timeRange
    }

    /**
     * Returns the first active time of the manager.
     *
     * @return the first active time of the manager, or 0 if it is null.
     */
    fun getFirstActiveTime(): Long {
        // Get the first active time of the manager.
        val openTime = getFirstActiveAt()

        // Return the elapsed time of the first active time, or 0 if the first active time is null.
        return openTime?.getElapsedTime() ?: 0L
    }

    /**
     * This function initializes the application context and sets the start time.
     *
     * @param context the context of the application.
     */
    fun initialize(context: Context) {
        // Set the application context for the companion object.
        CONTEXT = context
        // Record the first start time if none exists yet.
        if (getFirstStartAt() == null) {
            // Must run before startSync, because enqueueSync reads the lateinit CONTEXT and would
            // throw if it is unset.
            setFirstStartAt(createTimeRecord())
        }
    }
    /**
     * load first no-consistent server time
     */
    suspend fun requestServerTime(): Long {
        val networkTime = serverTimeApi.fetchServerTime()
        // A non-positive result counts as a failed fetch; records stay untouched and the value is
        // still returned to the caller.
        if (networkTime > 0) {
            getFirstStartAt()?.apply {
                // Only records made before any server time was known are filled in; existing
                // server times are never replaced.
                if (serverTime <= 0) {
                    // Back-dates the network time to when the record was taken. Example:
                    // networkTime 50_000, now 9_000, startTime 4_000 gives 45_000.
                    serverTime = networkTime - (SystemClock.elapsedRealtime() - startTime)
                    TimeHelper.saveOpenTime("key_first_start_at", this)
                }
            }
            getFirstActiveAt()?.apply {
                if (serverTime <= 0) {
                    serverTime = networkTime - (SystemClock.elapsedRealtime() - startTime)
                    TimeHelper.saveOpenTime("key_first_active_at", this)
                }
            }
        }
        return networkTime
    }

    /**
     * load first no-consistent active server time
     * and start server-time sync work,
     * you should call initialize function before start sync
     */
    fun startSync() {
        if (getFirstActiveAt() == null) {
            setFirstActiveAt(createTimeRecord())
        }
        // Zero delay runs the sync as soon as the network constraint allows.
        ServerTimeWorker.enqueueSync(0L)
    }

    companion object {

        /**
         * The application context, set by [initialize].
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context

        /**
         * Kotlin's lazy is synchronized by default, so concurrent callers get the same instance.
         */
        private val instanceLazy = lazy { OpenTimeManager() }

        /**
         * An instance of the OpenTimeManager class.
         */
        val shared: OpenTimeManager
            get() = getInstance()

        fun getInstance(): OpenTimeManager {
            return instanceLazy.value
        }
    }
}
