/*
 * Builds SpannableStrings that style the first occurrence of chosen substrings inside a text.
 * highlightFirst and styleFirstMatch each find one substring and layer a dp-sized text span with a
 * background or foreground color span. highlightAll applies one color and optional bold to the
 * first occurrence of each phrase in turn. These three share the small apply helpers, and each
 * returns the unstyled text when the color is Color.TRANSPARENT.
 */
package app.transition.shared

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * 文本 Span 操作工具
 */
object TextSpans {

    /**
     * 为文本中第一个匹配的子串设置自定义大小 + 背景色
     *
     * @param content         原始文本
     * @param highlight       需要高亮的子串
     * @param size            文字大小（dp）
     * @param backgroundColor 背景色
     * @return SpannableString
     */
    fun highlightFirst(
            content: String,
            highlight: String?,
            size: Int,
            backgroundColor: Int
    ):SpannableString {

        val spannable = SpannableString(content)

        // A null highlight or a transparent background returns the text with no spans.
        if (highlight == null || backgroundColor == Color.TRANSPARENT) return spannable

        // indexOf finds only the first occurrence; for "Win 100 coins" and "100" the index is 4
        // and the spans cover 4 until 7.
        val index = content.indexOf(highlight)
        if (index < 0) return spannable

        // The size and background spans share the same range, so both apply to exactly the matched
        // characters.
        applyAbsoluteSize(spannable, size, index, index + highlight.length)
        applyBackgroundColor(spannable, backgroundColor, index, index + highlight.length)

        return spannable
    }

    /**
     * 样式化文本中第一个匹配子串，并赋予文字颜色 + 自定义大小 + 可选粗体
     */
    fun styleFirstMatch(
        content: String,
        highlight: String?,
        size: Int,
        foregroundColor: Int,
        bold: Boolean
    ): SpannableString {
        val spannable = SpannableString(content)

        // In this method the text color decides whether anything is styled: a transparent text
        // color returns plain text even when size or bold were asked for.
        if (highlight == null || foregroundColor == Color.TRANSPARENT) return spannable

        val index = content.indexOf(highlight)
        if (index < 0) return spannable

        applyAbsoluteSize(spannable, size, index, index + highlight.length)
        applyForegroundColor(spannable, foregroundColor, index, index + highlight.length)
        // Bold is added only when requested, on the same range as the size and color spans.
        applyBold(spannable, bold, index, index + highlight.length)

        return spannable
    }

    /**
     * 为每个短语的第一次出现赋予统一颜色 + 可选粗体；遇到找不到的短语即停止。
     */
    fun highlightAll(
        content: String,
        phrases: Array<String?>,
        foregroundColor: Int,
        bold: Boolean
    ): SpannableString {
        val spannable = SpannableString(content)
        if (foregroundColor == Color.TRANSPARENT) return spannable

        // Each phrase is searched in the whole content, so two phrases that overlap both get spans
        // on the shared characters.
        phrases.forEach { phrase ->
            if (phrase != null) {
                val index = content.indexOf(phrase)
                // This returns from highlightAll itself, so spans already set are kept but later
                // phrases stay plain; with phrases ["a","x","b"] and no "x" in the text, only "a"
                // is styled, while null entries are skipped without stopping.
                if (index < 0) return spannable
                applyForegroundColor(spannable, foregroundColor, index, index + phrase.length)
                applyBold(spannable, bold, index, index + phrase.length)
            }
        }

        return spannable
    }

    /**
     * 同 highlightAll，使用统一颜色且不加粗。
     */
    fun highlightAllColored(
        content: String,
        phrases: Array<String?>,
        foregroundColor: Int
    ): SpannableString = highlightAll(content, phrases, foregroundColor, false)

    /** 设置绝对大小（dp） */
    fun applyAbsoluteSize(
        spannable: SpannableString, size: Int, start: Int, end: Int
    ) {
        // The true flag makes AbsoluteSizeSpan read size as dp, scaled by screen density.
        spannable.setSpan(
            AbsoluteSizeSpan(size, true),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** 设置背景颜色 */
    fun applyBackgroundColor(
        spannable: SpannableString, color: Int, start: Int, end: Int
    ) {
        spannable.setSpan(
            BackgroundColorSpan(color),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** 设置前景文字颜色 */
    fun applyForegroundColor(
        spannable: SpannableString, color: Int, start: Int, end: Int
    ) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** 设置粗体 */
    fun applyBold(
        spannable: SpannableString, bold: Boolean, start: Int, end: Int
    ) {
        // When bold is false this method sets no span.
        if (bold) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


}
