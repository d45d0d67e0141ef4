/*
 * Three binding helpers set a text view's colour or a view's visibility from one Boolean; the
 * colour ones pass the view's own context to ThemeColors, except the false case of
 * setTextColorOrGrey, which uses a fixed grey.
 */
package app.image.request.binding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.image.ui.theme.ThemeColors

fun setThemedTextColor(view: TextView, isV8ThemeTextColor: Boolean) {
    if (isV8ThemeTextColor) {
        view.setTextColor(ThemeColors.accentTextColor(view.context))
    } else {
        view.setTextColor(ThemeColors.primaryTextColor(view.context))
    }
}

fun setViewHidden(view: View, isViewGone: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (isViewGone) View.GONE else View.VISIBLE
}

fun setTextColorOrGrey(textView: TextView, isBlack: Boolean) {
    if (isBlack) {
        textView.setTextColor(ThemeColors.primaryTextColor(textView.context))
    } else {
        textView.setTextColor(Color.parseColor("#999999"))
    }
}
