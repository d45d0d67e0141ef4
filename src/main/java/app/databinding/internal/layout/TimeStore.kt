package app.databinding.internal.layout

/** When the user last answered the privacy dialog (epoch millis, 0 before any answer). */
object TimeStore {
    @Volatile
    var lastTime: Long = 0L
        private set

    fun saveLastTime(time: Long) {
        lastTime = time
    }
}
