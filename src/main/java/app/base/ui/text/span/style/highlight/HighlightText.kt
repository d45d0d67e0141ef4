package app.base.ui.text.span.style.highlight

import android.text.SpannableString
import app.transition.shared.TextSpans

/** This text with each of [flags] in [defaultColor]. */
fun String.toHighlightText(flags: Array<String?>, defaultColor: Int): SpannableString =
    TextSpans.highlightAllColored(this, flags, defaultColor)
