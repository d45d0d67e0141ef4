/*
 * Holds link settings that Gson fills by serialized name; fields not present in the JSON keep
 * their initial values.
 */
package ad.config.model

import ad.core.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class LinkConfig {

    @SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""

    /**
     * The JSON key openDelay maps to reinitDelay, so renaming the property does not change
     * parsing.
     */
    @SerializedName("openDelay")
    val reinitDelay: String = StringDecoder.decodeXor(byteArrayOf(), 195)

}
