/*
 * Top-anchored dialog that hides its close control for a few seconds, then lets either of two
 * controls dismiss it with a negative result. onActivityCreated starts a four-second countdown,
 * logs an event, loads a banner ad into the layout and wires both click listeners, logging an
 * event when the banner shows and on each click. The countdown runs on an Rx interval held in a
 * CompositeDisposable that onDestroyView disposes and clears.
 */
package app.dialog.award

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.banner.session.ActionType as BannerActionType
import app.filescan.EventLogger
import app.ads.dialog.AdDialogHelper
import app.dialog.databinding.WrongTipsBaseBinding
import app.support.text.codec.impl.StringDecoder
import app.support.text.codec.impl.StringUnscrambler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownDialog : BaseBindingDialog<WrongTipsBaseBinding>() {

    /**
     * Null until the first countdown and again after onDestroyView, so a later startCountdown
     * builds a fresh container.
     */
    private var countdownSubscription: CompositeDisposable? = null

    fun startCountdown(countdownSeconds: Long) {
        // Zero seconds leaves the close control visible and starts no timer.
        if (countdownSeconds == 0L) return

        binding16.photoFile.visibility = View.GONE

        if (countdownSubscription == null) {
            countdownSubscription = CompositeDisposable()
        }
        // one tick per second; the close button comes back after the last tick
        countdownSubscription?.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy{ timeLeft ->
                    binding16.countdown.text = (countdownSeconds - timeLeft - 1).toString()
                    // With countdownSeconds 4 the interval emits 0 to 3 and the label reads 3, 2,
                    // 1; on the last tick the "0" written just above is replaced by an empty label
                    // and the close control reappears.
                    if (timeLeft == countdownSeconds - 1) {
                        binding16.countdown.text = ""
                        binding16.photoFile.visibility = View.VISIBLE
                    }
                })
    }

    override fun createBinding2(inflater: LayoutInflater, parent: ViewGroup?): WrongTipsBaseBinding {
        return WrongTipsBaseBinding.inflate(inflater, parent, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the base onStart has set the dim amount, so the window keeps that dim and is
        // anchored to the top of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startCountdown(4)
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 135),
                mapOf(StringUnscrambler.decode(byteArrayOf(), 255) to StringDecoder.decode(byteArrayOf(), 219)))

        AdDialogHelper.instance.apply{
            loadAd(StringDecoder.decode(byteArrayOf(), 220), binding16.banner, this@CountdownDialog) { event ->
                if (event == BannerActionType.SHOW) {
                    EventLogger.logEvent(StringUnscrambler.decode(byteArrayOf(), 37),
                            mapOf(StringDecoder.decode(byteArrayOf(), 151) to StringDecoder.decode(byteArrayOf(), 204)))
                }
            }
        }

        binding16.photoFile.setOnClickListener {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), 14),
                    mapOf(StringDecoder.decode(byteArrayOf(), 183) to StringDecoder.decode(byteArrayOf(), 182)))
            // Both controls report BUTTON_NEGATIVE, so a listener cannot tell which one closed the
            // dialog.
            pushValue(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding16.mirrored.setOnClickListener {
            EventLogger.logEvent(StringUnscrambler.decode(byteArrayOf(), 231),
                    mapOf(StringUnscrambler.decode(byteArrayOf(), 254) to StringUnscrambler.decode(byteArrayOf(), 222)))
            pushValue(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops ticks from touching a binding whose view is gone.
        countdownSubscription?.dispose()
        countdownSubscription = null
    }

    companion object Factory {
        /**
         * Returns a dialog with an empty arguments bundle; the countdown length is fixed inside
         * onActivityCreated.
         */
        fun create(): CountdownDialog {
            val args = Bundle()
            val dialog = CountdownDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
