/*
 * Converts between dp and pixels using the system display density, rounding to whole numbers, and
 * formats floats.
 */
package app.ui.util

import android.content.res.Resources
import app.strings.StringDecoder
import kotlin.math.roundToInt

// dp → px
fun dpToPx(dp: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    // At density 2.75, 10 dp gives 27.5, which roundToInt rounds up to 28.
    return (dp * metrics.density).roundToInt()
}

// px → dp
fun pxToDp(px: Float): Int {
    val metrics = Resources.getSystem().displayMetrics
    return (px / metrics.density).roundToInt()
}

fun formatValue(value: Float, digits: Int): String {
    return String.format(StringDecoder.decode(byteArrayOf(), 190) + digits + "", value)
}
