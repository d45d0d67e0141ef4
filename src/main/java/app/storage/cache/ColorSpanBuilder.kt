/*
 * Wraps a string in a SpannableStringBuilder colored over its whole length.
 */
package app.storage.cache

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanBuilder {
    fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(text)
            // Covers 0 to length; EXCLUSIVE_INCLUSIVE extends the color to text appended later at
            // the end.
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
