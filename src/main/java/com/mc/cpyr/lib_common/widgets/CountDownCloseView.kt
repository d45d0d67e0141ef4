/*
 * Builds a close control that counts down before it can be used. It inflates a layout with a
 * seconds label and a close icon, and reads the countdown length from the count_down_time
 * attribute, which defaults to 3. It then starts a one-second timer as soon as it is built. While
 * the timer runs, the view is disabled and the label shows the seconds left. When the timer
 * finishes, the label is hidden, the icon is shown and the view is enabled again.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.module.base.common.CameraHomeBinding
import app.dialog.binding.LayoutIds
import app.dialog.binding.ViewIds
import app.logging.wrapper.LogWrapper

class CountDownCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var timeText: AppCompatTextView
    private var closeIcon: AppCompatImageView
    private var timer: CountDownTimer? = null
    /**
     * Seconds still to show. init sets it from XML, and each tick decrements it.
     */
    private var countDownSeconds = 3
    private val log: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 244)
        )

    init {
        val view = inflate(context, LayoutIds.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(ViewIds.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(ViewIds.withdrawViewCloseIv)
        context.obtainStyledAttributes(attrs, CameraHomeBinding.CountDownCloseView).apply {
            countDownSeconds = getInteger(CameraHomeBinding.CountDownCloseView_count_down_time, 3)
            recycle()
        }
        // Counting starts during construction, so the view is disabled from the start.
        startCountDown()
    }

    fun startCountDown() {
        // The view stays disabled until onFinish, which blocks clicks while counting.
        isEnabled = false
        // The total duration is countDownSeconds converted to milliseconds, with one tick per
        // second; for example, 3 gives a 3000 ms timer.
        timer = object : CountDownTimer(countDownSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                log.debug(
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 50) + millisUntilFinished
                )
                // The label shows the current value before it is decremented, so successive ticks
                // show descending numbers.
                timeText.text = countDownSeconds.toString()
                countDownSeconds--
            }

            override fun onFinish() {
                log.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 247))
                timeText.visibility = GONE
                closeIcon.visibility = VISIBLE
                cancel()
                isEnabled = true
            }
        }
        timer?.start()
    }

    fun cancelCountDown() {
        // Only onFinish re-enables the view and shows the icon, so cancelling early leaves the
        // view disabled and the icon hidden.
        timer?.cancel()
        timer = null
    }
}
