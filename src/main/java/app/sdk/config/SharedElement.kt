/*
 * Groups a transition name with its main view and two lists of views for one shared-element
 * transition, and gives the group a custom toString.
 */
package app.sdk.config

import android.view.View
import app.common.text.codec.strings.StringDecoder
import app.common.text.codec.strings.TextDecoder

data class SharedElement(
    val transitionName: String,
    val view: View,
    val sharedViews: List<View>,
    val otherViews: List<View>
) {
    override fun toString(): String =
        StringDecoder.read(byteArrayOf(), 112) + transitionName +
                TextDecoder.read(byteArrayOf(), 146) + view +
                TextDecoder.read(byteArrayOf(), 93) + sharedViews +
                TextDecoder.read(byteArrayOf(), 204) + otherViews + ")"
}
