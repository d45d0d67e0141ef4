/*
 * Keeps hour, date and weekday texts for the current moment, all formatted from one shared
 * Calendar, and republishes them when the broadcast receiver sees a matching action. Construction
 * refreshes the texts once and registers the receiver, and onCleared unregisters it. The
 * AtomicBoolean lets each of registration and unregistration run only once per state change, so a
 * repeated call does nothing.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.common.strings.codec.impl.StringDecoder
import app.common.strings.codec.impl.StringDecoder2
import app.lifecycle.rx.LifecycleApplication
import app.logging.wrapper.LogWrapper
import app.intent.util.Callback2
import o0ooo.ooooO0oO.o0Oo0Oo
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget : LifecycleApplication(), Callback2 {
    val tracker = LogWrapper.getTagLogger(StringDecoder2.decode(byteArrayOf(), 213))

    val formats = ClockFormats()

    class ClockFormats {
        var hourFormat: String = StringDecoder2.decode(byteArrayOf(), 82)
        var dateFormat: String = StringDecoder2.decode(byteArrayOf(), 246)
        var weekFormat: String = StringDecoder2.decode(byteArrayOf(), 24)
    }

    val hourText = o0Oo0Oo<CharSequence>()
    val dateText = o0Oo0Oo<CharSequence>()
    val weekText = o0Oo0Oo<CharSequence>()
    val calendarLive = o0Oo0Oo<Calendar>()

    /**
     * Created on first access, which is the first refreshTime call from init; at that moment the
     * new Calendar is also handed to calendarLive through OOO0000, before refreshTime passes it
     * again with oo0O0000.
     */
    val calendar = lazy { Calendar.getInstance().also { calendarLive.OOO0000(it) } }
    /**
     * Tracks whether tickReceiver is currently registered; onDone flips it from false to true and
     * unregister flips it back.
     */
    val isRegistered = AtomicBoolean()

    // Refreshes the time texts when one of the two watched actions arrives.
    val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val actionA = StringDecoder.decode(byteArrayOf(), 111)
            val actionB = StringDecoder.decode(byteArrayOf(), 7)
            if (actionA== intent.action || actionB == intent.action) {
                refreshTime()
            }
        }
    }

    /**
     * Runs after every field above is set, so formats, the text holders and the receiver exist
     * before refreshTime and onDone use them.
     */
    init {
        refreshTime()
        onDone()
    }

    /**
     * Moves the single shared Calendar to the current time, then formats all three texts from that
     * same instance so they describe one moment.
     */
    fun refreshTime() {
        calendar.value.setTimeInMillis(System.currentTimeMillis())
        calendarLive.oo0O0000(calendar.value)
        hourText.oo0O0000(DateFormat.format(formats.hourFormat, calendar.value))
        dateText.oo0O0000(DateFormat.format(formats.dateFormat, calendar.value))
        weekText.oo0O0000(DateFormat.format(formats.weekFormat, calendar.value))
    }

    override fun onDone() {
        if (isRegistered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 215))
                addAction(StringDecoder2.decode(byteArrayOf(), 112))
            }
            application.registerReceiver(tickReceiver, intentFilter)
            tracker.info(StringDecoder.decode(byteArrayOf(), 170))
        }
    }

    override fun onCleared() {
        super.onCleared()
        unregister()
    }

    fun unregister() {
        if (isRegistered.compareAndSet(true, false)) {
            application.unregisterReceiver(tickReceiver)
            tracker.info(StringDecoder2.decode(byteArrayOf(), 175))
        }
    }

    fun currentCalendar(): Calendar = calendar.value
}
