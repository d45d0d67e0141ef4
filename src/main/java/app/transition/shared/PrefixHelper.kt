/*
 * Prepends a decoded string to a message while AppProxy.isPrivacyAccepted() is false, and
 * otherwise returns the message unchanged.
 */
package app.transition.shared

import app.databinding.internal.layout.AppProxy
import app.common.security.strings.codec.StringDecoder2

object PrefixHelper {
    fun withPrefix(msg: String): String {
        if (!AppProxy.isPrivacyAccepted()) {
            return StringDecoder2.decode(byteArrayOf(), 75) + msg
        }
        return msg
    }
}
