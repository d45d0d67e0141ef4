/*
 * Logs how long this screen lived: onCreate logs an event, launches a logging block on
 * lifecycleScope and stores the start time, and onDestroy calls reportElapsedTime before super to
 * log the elapsed seconds as one bucketed parameter.
 */
package app.timer

import android.os.Bundle
import app.filescan.EventLogger
import app.strings.SecondaryStringDecoder
import app.strings.StringDecoder
import app.ui.screen.ConfigActivity
import androidx.lifecycle.lifecycleScope

class ScreenTimerActivity : ConfigActivity() {

    var startTimeMillis: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventLogger.log(SecondaryStringDecoder.decode(byteArrayOf(), 166))

        val scope = lifecycleScope

        scope.oO00OO0O {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), 215))
        }

        startTimeMillis = System.currentTimeMillis()
    }

    fun reportElapsedTime() {
        val currentTime = System.currentTimeMillis()
        val elapsedMillis: Long = currentTime - startTimeMillis
        // abs turns a negative difference, such as after the wall clock is set back, into a
        // positive one, and integer division truncates, so 9999 ms becomes 9 s.
        val elapsedSeconds: Long = Math.abs(elapsedMillis) / 1000

        // Rounds the elapsed seconds up to the next reporting bucket.
        val category = when {
            elapsedSeconds < 10 -> 10
            elapsedSeconds in 10..29 -> 30
            // For example, 45 s reports 60, and 180 s or more reports 300.
            elapsedSeconds in 30..59 -> 60
            elapsedSeconds in 60..179 -> 180
            else -> 300
        }

        EventLogger.logEventWithParams(
            StringDecoder.decode(byteArrayOf(), 252),
            mapOf(
                StringDecoder.decode(byteArrayOf(), 73) to category.toString()
            )
        )
    }

    override fun onDestroy() {
        reportElapsedTime()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
