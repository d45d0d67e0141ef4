/*
 * Turns a remote config item into a one-line summary of key, value and close flag. When the item
 * has paths, they are joined inside parentheses.
 */
package app.console.props

import ad.config.model.RemoteConfig
import app.guard.text.codec.runtime.StringDecoder
import app.guard.text.codec.runtime.StringDecoder2

internal class SummaryFormatter : Function1<RemoteConfig.ConfigItem, CharSequence> {
    override fun invoke(item: RemoteConfig.ConfigItem): CharSequence {
        return when {
            // Null and empty paths both take this shorter form, which ends with "]".
            item.paths.isNullOrEmpty() -> item.key + ":" + item.value + StringDecoder.decode(byteArrayOf(), 220) + item.close + "]"
            else -> {
                // The !! holds because the branch above already catches null paths.
                item.key + ":" + item.value + StringDecoder.decode(byteArrayOf(), 230) + item.close +
                    StringDecoder2.decode(byteArrayOf(), 51) +
                    item.paths!!.joinToString(StringDecoder.decode(byteArrayOf(), 21)) { it } + ")"
            }
        }
    }
}
