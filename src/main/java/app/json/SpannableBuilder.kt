/*
 * Builds a SpannableString from a single text and styles words inside it with a size or a color.
 * text has to come first: size and color search the current text, so before text is set they match
 * nothing.
 */
package app.json

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

class SpannableBuilder {
    private var spannable = SpannableString("")

    /**
     * Once the text is non-empty, later calls are ignored and keep the first text and its spans.
     */
    fun text(text: String) = apply { if (spannable.isEmpty()) spannable = SpannableString(text) }

    /**
     * The true flag makes AbsoluteSizeSpan read sizeDp as dp, not pixels.
     */
    fun size(sizeDp: Int, vararg words: String) = apply {
        applyToMatches({ s, e ->
            spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }, *words)
    }

    fun color(colorValue: Int, vararg words: String) = apply {
        applyToMatches({ s, e ->
            spannable.setSpan(ForegroundColorSpan(colorValue), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }, *words)
    }

    fun build() = spannable

    // Calls the action with the range of the first occurrence of each non-empty word.
    fun applyToMatches(action: (Int, Int) -> Unit, vararg words: String) =
        words.filter { it.isNotEmpty() }.forEach {
            // Only the first occurrence is styled: in "a b a", the word "a" gets the range 0 to 1
            // only.
            val start = spannable.indexOf(it)
            if (start >= 0) action(start, start + it.length)
        }
}
