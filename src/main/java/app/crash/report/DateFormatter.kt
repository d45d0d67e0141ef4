/*
 * Formats a Date as text with a pattern supplied by the caller, in the device's default locale.
 * Each call builds its own formatter, so calls never share a SimpleDateFormat.
 */
package app.crash.report

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    init {
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 43)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 33)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 43)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 240)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 24)
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 180)
    }

    fun formatDate(date: Date, pattern: String): String {
        // An invalid pattern makes this constructor throw IllegalArgumentException.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(date)
    }
}
