/*
 * Builds the welcome screen's hint and continue texts and keeps them in two o0Oo0Oo holders.
 * refresh rebuilds both. The continue text starts as a string resource, and buildClickableText
 * turns up to two decoded phrases in it into UnderlineClickSpan links that log an analytics event
 * and call AppInfoHelper when tapped.
 */
package app.permission.setting

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.databinding.internal.layout.AnalyticsLogger
import app.databinding.internal.layout.AppProxy
import app.lifecycle.queue.context.AppContextProvider
import app.lifecycle.rx.LifecycleApplication
import app.files.theme.ThemeAttrs
import app.permission.core.R
import app.crash.report.AppInfoHelper
import app.util.text.codec.impl.StringDecoder
import app.util.text.codec.impl.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo

class WelcomeViewModel : LifecycleApplication() {
    val hintText = o0Oo0Oo<CharSequence>()
    val continueText = o0Oo0Oo<CharSequence>()

    /**
     * Each phrase is looked up separately, so a missing phrase is skipped while the other can
     * still be linked. The builder is a copy, so the caller's hint stays unchanged.
     */
    fun buildClickableText(hint: CharSequence): SpannableStringBuilder {
        val sb = SpannableStringBuilder(hint)
        sb.setClickSpan(StringDecoder2.decode(byteArrayOf(), 245)) {
            AnalyticsLogger.log(StringDecoder.decode(byteArrayOf(), 2))
            AppInfoHelper.sendReport()
        }
        sb.setClickSpan(StringDecoder2.decode(byteArrayOf(), 157)) {
            AnalyticsLogger.log(StringDecoder2.decode(byteArrayOf(), 152))
            AppInfoHelper.showReportDialog()
        }
        return sb
    }

    fun updateHintText() {
        // The decoded prefix is joined directly to the app name, with no separator added.
        hintText.oo0O0000(StringDecoder2.decode(byteArrayOf(), 237) + AppProxy.getAppName())
    }

    fun refresh() {
        updateHintText()
        updateContinueText()
    }

    fun updateContinueText() {
        val text = AppContextProvider.getContext().getString(R.string.open_welcome_continue_hint2)
        val c = buildClickableText(text)
        continueText.oo0O0000(c)
    }

    // Makes the first occurrence of [text] clickable; does nothing if it is absent.
    fun SpannableStringBuilder.setClickSpan(text: String, action: () -> Unit) {
        val start = indexOf(text)
        if (start == -1) return
        val span = UnderlineClickSpan(action)
        // For example, a start of 10 with a 4-character phrase covers indices 10 to 13. Exclusive
        // ends keep text inserted at either edge out of the link.
        setSpan(span, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    class UnderlineClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            if(view is TextView){
                // Clearing the highlight color suppresses the TextView's tap highlight before the
                // action runs.
                view.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is read from the theme on every redraw, so the link follows the current
            // primary color.
            val color = ThemeAttrs.getPrimaryColor(AppContextProvider.getContext())
            ds.color = color
            ds.isUnderlineText = true
        }

    }
}
