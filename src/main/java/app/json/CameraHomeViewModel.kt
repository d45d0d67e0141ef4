/*
 * Runs a timed recording cycle. advanceState steps through recording, pausing and resuming, and
 * every assignment to state runs its observer, which starts or cancels a CountDownTimer and calls
 * the callbacks stored by setCallbacks. The timer turns ticks into a progress value from 0 to 100.
 * When the timer finishes or the lifecycle pauses, stop resets all counters. Call setCallbacks
 * before the first advanceState, because the default callbacks do nothing.
 */
package app.json

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates
import kotlin.time.Duration.Companion.seconds
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class CameraHomeViewModel(context: Context) : DefaultLifecycleObserver {

    companion object {
        const val STATE_PREPARE = -1
        const val STATE_RECORDING = 0
        const val STATE_PAUSING = 1
        const val STATE_RESUMING = 2
        const val STATE_STOPPED = 3
    }

    private var timer: CountDownTimer? = null

    private var onStartAction: () -> Unit = {}
    private var onProgress: (Int) -> Unit = {}
    private var onFinish: () -> Unit = {}
    private var onStopAction: () -> Unit = {}
    private var onCancelAction: () -> Unit = {}

    /**
     * Gets the system service named by the string that o0oOOOoo.o0oOOOoo returns and casts it to
     * Vibrator.
     */
    private val vibrator = context.getSystemService(o0oOOOoo.o0oOOOoo(byteArrayOf(), 24)) as Vibrator

    fun setCallbacks(
        onStart: () -> Unit,
        onProgress: (Int) -> Unit,
        onFinish: () -> Unit,
        onCancel: () -> Unit,
        onStop: () -> Unit,
    ) {
        onStartAction = onStart
        this.onProgress = onProgress
        this.onFinish = onFinish
        onCancelAction = onCancel
        onStopAction = onStop
    }

    // Tracking state/etc
    private var durationMillis: Long = DateUtils.SECOND_IN_MILLIS.times(20)
    private var elapsed: Long = 0
    /**
     * Holds the progress reached at the last pause; onTick adds it to the new tick count only
     * while resuming.
     */
    private var baseProgress: Int = 0
    private var progress = 0
    private var elapsedTicks = 0

    // last state applied; stop() sets it directly without notifying the observer
    private var currentState = STATE_PREPARE

    /**
     * Observable runs this block on every assignment, even of an equal value, so setting RECORDING
     * again restarts the timer.
     */
    private var state by Delegates.observable(STATE_PREPARE) { _, _, new ->
        currentState = new
        when (new) {
            STATE_RECORDING -> start3()

            STATE_PAUSING -> {
                cancelTimer()
                // Keeps the pause point, so a pause at 40 makes the first tick after resuming
                // report 41.
                baseProgress = progress
                onCancelAction()
            }

            STATE_RESUMING -> {
                // Resumes only for the time left: a pause with 8000 ms remaining gives a new 8000
                // ms timer, with the tick count back at zero.
                durationMillis = elapsed
                elapsedTicks = 0
                start3()
            }

            STATE_STOPPED -> {
                stop()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The reset is not silent here, so leaving the foreground also calls the stop callback.
        stop()
    }

    // stop all timers, vibrations, and set state/etc back to original and cancel timers
    private fun stop(silent: Boolean = false) {
        currentState = STATE_STOPPED
        durationMillis = 20.seconds.inWholeMilliseconds.toLong()
        elapsed = 0
        progress = 0
        elapsedTicks = 0
        baseProgress = 0
        cancelTimer()
        if (!silent) onStopAction()
    }

    fun vibrate(
        timings: LongArray = longArrayOf(0, 100),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0,
    ) {
        // From API 26 the given waveform and amplitudes are played; older devices ignore both and
        // play a fixed 1000 ms pattern. A repeat of 0 loops from the first entry until
        // cancelTimer, and -1 plays once.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> vibrator.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    amplitudes,
                    repeat
                )
            )

            else -> vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    // cancel timers/vibrations
    private fun cancelTimer() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    // Starts timers, callbacks, vibration/etc
    fun start3(
        timings: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0,
    ) {
        // Must cancel first, because startTimer does nothing while a timer is still set.
        cancelTimer()
        startTimer()
        onStartAction()
        vibrate(timings, amplitudes, repeat)
    }

    private fun startTimer() {
        if (timer == null) {
            // Ticks every 200 ms (1000 / 5), so the default 20 s gives about 100 ticks, which
            // spans the 0–100 progress range.
            timer = object : CountDownTimer(durationMillis!!, DateUtils.SECOND_IN_MILLIS.div(5)) {
                override fun onTick(millisUntilFinished: Long) {
                    elapsedTicks += 1
                    elapsed = millisUntilFinished
                    // Equals elapsedTicks. While resuming, baseProgress is added and the sum is
                    // capped, so 70 + 35 gives 100.
                    progress = (elapsedTicks.toFloat().div(100f).times(100f)).toInt().let {
                        return@let if (state == STATE_RESUMING) {
                            if (it.plus(baseProgress) <= 100) it.plus(baseProgress) else 100
                        } else it
                    }
                    Log.d(
                        ooOOooo.o0oOOOoo(byteArrayOf(), 76),
                        o0oOOOoo.o0oOOOoo(byteArrayOf(), 54) + state +
                            ooOOooo.o0oOOOoo(byteArrayOf(), 241) + progress
                    )
                    onProgress(progress)
                }

                override fun onFinish() {
                    this@CameraHomeViewModel.onFinish()
                    // Silent because onFinish has already been called, so onStop is skipped.
                    stop(true)
                }
            }.also { it.start() }
        }
    }

    fun vibrateDefault() {
        // A repeat of -1 plays the 100 ms default pattern once instead of looping it.
        vibrate(repeat = -1)
    }

    fun advanceState() {
        // Reads currentState and not state, so after stop() the next call starts recording again
        // even though state still holds its earlier value.
        when (currentState) {
            STATE_PAUSING -> state = STATE_RESUMING
            STATE_RECORDING -> state = STATE_PAUSING
            STATE_RESUMING -> state = STATE_PAUSING
            STATE_STOPPED, STATE_PREPARE -> state = STATE_RECORDING
        }
    }
}
