/*
 * Applies size, color and bold spans to ranges of a SpannableString, and highlights the first
 * occurrence of a keyword in a text with all three.
 */
package app.network

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanHelper {
    /**
     * When isBold is false nothing happens, so the null assertion only throws if bold is requested
     * on a null value.
     */
    fun setBoldSpan(value: SpannableString?, isBold: Boolean, start: Int, end: Int) {
        if (isBold) {
            value!!.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setColorSpan(value: SpannableString?, color: Int, start: Int, end: Int) {
        value!!.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setSizeSpan(value: SpannableString?, size: Int, start: Int, end: Int) {
        // The true flag makes the size count in density-independent units rather than raw pixels.
        value!!.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun highlight(text: String, keyword: String?, sizeSp: Int, color: Int, bold: Boolean): SpannableString {
        val content = SpannableString(text)

        // A null keyword or a color of 0 returns the text with no spans at all, so size and bold
        // are skipped as well.
        if (keyword != null && color != 0) {
            // Only the first match is styled: for text "a cat cat" and keyword "cat", start is 2
            // and end is 5.
            val start: Int = text.indexOf(keyword)
            if (start >= 0) {
                val end = start + keyword.length
                setSizeSpan(content, sizeSp, start, end)
                setColorSpan(content, color, start, end)
                setBoldSpan(content, bold, start, end)
            }
        }
        return content
    }
}
