/*
 * Builds a date picker from the pickerview library and stores or loads a NamedTimestamp as JSON in
 * KeyValueStore. createPicker passes the caller's lambdas to the library through two private
 * adapter classes. The date reaches the caller each time the wheels change, because the listener
 * given for the final selection does nothing. setChildWeights needs the picker layout to be
 * inflated already: it must contain a ViewGroup with id timepicker whose children use
 * LinearLayout.LayoutParams.
 */
package app.json

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.feed.model3.NamedTimestamp
import app.strings.StringDecoder
import app.strings.TextDecoder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

object AdManagerProvider {
    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 148)
    }

    // Gives the first column of the time picker one weight and every later column another.
    fun setChildWeights(
        container: View,
        firstWeight: Float,
        otherWeight: Float
    ) {
        // A missing view gives a NullPointerException, and a view that is not a ViewGroup fails
        // the cast with a ClassCastException.
        val viewGroup = container.findViewById<View?>(ViewIds.timepicker) as ViewGroup?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 89))
        // getChildAt returns null for an empty group, so reading its layoutParams then throws.
        val firstChild = viewGroup.getChildAt(0)
        val params = firstChild.layoutParams
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 14))
        // The cast requires the parent to be a LinearLayout; any other params type throws a
        // ClassCastException.
        val linearLayoutParams1 = params as LinearLayout.LayoutParams
        linearLayoutParams1.weight = firstWeight
        // Setting the params again asks for a new layout, so the changed weight takes effect.
        firstChild.layoutParams = linearLayoutParams1

        val childCount = viewGroup.childCount
        // Starting at 1 skips the child already handled: with three children, children 1 and 2 get
        // otherWeight.
        for (i in 1 until childCount) {
            val child = viewGroup.getChildAt(i)
            val layoutParams = child.layoutParams
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 53))
            val linearLayoutParams = layoutParams as LinearLayout.LayoutParams
            linearLayoutParams.weight = otherWeight
            child.layoutParams = linearLayoutParams
        }
    }

    fun saveModel(model: NamedTimestamp) {
        // The value is written as JSON from toJson4 and replaces whatever was stored under that
        // key before.
        KeyValueStore.put(TextDecoder.decode(byteArrayOf(), 57), JsonCodec.toJson4(model))
    }

    fun createPicker(
        activity: Context,
        calendar: Calendar,
        decorView: ViewGroup,
        onLayoutClick: (View) -> Unit,
        onTimeSelect: (Date) -> Unit,
    ): TimePickerView {
        // This listener ignores the final selection, so dates reach the caller only through
        // TimeChangeForwarder.
        val timePickerBuilder = TimePickerBuilder(activity, EmptyTimeChangedListener)
        timePickerBuilder.oo0o0oOO(true)
        timePickerBuilder.setDate(calendar)
        // ViewClickForwarder hands the inflated custom layout to onLayoutClick, so the caller can
        // bind its own views.
        timePickerBuilder.setLayoutRes(LayoutIds.pickerview_custom_time, ViewClickForwarder(onLayoutClick))
        timePickerBuilder.setTimeSelectChangeListener(TimeChangeForwarder(onTimeSelect))
        timePickerBuilder.oO00OO0O(13)
        timePickerBuilder.ooOOooo(true)
        timePickerBuilder.o00OO0oo(Color.parseColor(StringDecoder.decode(byteArrayOf(), 234)))
        timePickerBuilder.oooOo(-16777216)
        // The flags run year, month, day, hour, minute, second, so only the three date wheels are
        // shown.
        val shownFields = booleanArrayOf(true, true, true, false, false, false)
        timePickerBuilder.setType(shownFields)
        // The six labels follow the same column order as setType.
        timePickerBuilder.setLabel(
            TextDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 234),
            TextDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 120),
            TextDecoder.decode(byteArrayOf(), 216),
            StringDecoder.decode(byteArrayOf(), 10)
        )
        timePickerBuilder.setLineSpacingMultiplier(3.0f)
        timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0)
        timePickerBuilder.o000000O(false)
        timePickerBuilder.o0OOO0O0(Color.parseColor(TextDecoder.decode(byteArrayOf(), 125)))
        timePickerBuilder.oo0O00OO(5)
        // The picker is attached inside the given decorView.
        timePickerBuilder.setDecorView(decorView)
        timePickerBuilder.o00OO(false)
        val build = timePickerBuilder.build()
        build.ooooO0oO(false)
        build.o0ooOO0(false)
        return build
    }

    // Returns null when nothing is stored or the stored JSON can't be parsed.
    fun loadModel(): NamedTimestamp? {
        val jsonStr = KeyValueStore.get(TextDecoder.decode(byteArrayOf(), 207))
        // An empty string is treated the same as a missing value.
        return if (jsonStr.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonCodec.gson.fromJson(jsonStr, NamedTimestamp::class.java)
            } catch (ignore: Exception) {
                null
            }
        }
    }

    object EmptyTimeChangedListener : OnTimeSelectListener {
        /**
         * The selected date and view are ignored.
         */
        override fun onTimeSelect(date: Date?, v: View?) = Unit
    }

    private class ViewClickForwarder(
        private val callback: (View) -> Unit,
    ) : CustomListener {
        override fun customLayout(v: View?) {
            // The !! throws if the library passes a null view.
            callback(v!!)
        }
    }

    private class TimeChangeForwarder(
        private val callback: (Date) -> Unit,
    ) : OnTimeSelectChangeListener {
        override fun onTimeSelectChanged(date: Date) {
            // Runs on every wheel change, not only on confirmation.
            callback(date)
        }
    }
}
