/*
 * Process-wide tab styling settings: a mutable color, text size and text resource shared through
 * one object.
 */
package app.tabs.item

import app.strings.TextDecoder
import app.ui.tabs.R

object PageConfig {
    val instance: PageConfig get() = this

    var tabColor: Int = 0x000000

    var textSize = 14f

    var textResId = R.string.kits_bottom_text

    init {
        TextDecoder.decode(byteArrayOf(), 10)
    }
}
