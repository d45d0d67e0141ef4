/*
 * Colours a whole string by setting one ForegroundColorSpan from index 0 to its length, with
 * exclusive ends; callers use the shared instance.
 */
package app.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** A text in one colour. */
class ColorTextFormatter {

    fun format(text: String, color: Int): CharSequence = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        val instance = ColorTextFormatter()
    }
}
