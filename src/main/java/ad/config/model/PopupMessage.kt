/*
 * Serializable popup message model that Gson fills by serialized names. Except for msgType, every
 * field is private and has no accessor here. msgType can be read from outside but only set from
 * inside the class. Loading the class runs the companion init, so RemoteKeys is initialized before
 * any instance exists.
 */
package ad.config.model

import java.io.Serializable
import ad.core.text.codec.strings.StringDecoder
import ad.core.text.codec.strings.StringDecoder2
import ad.remote.config.keys.shared.constants.RemoteKeys
import com.google.gson.annotations.SerializedName

class PopupMessage : Serializable {
    companion object {
        // Runs when the class is loaded; the decoded value is not used
        init {
            RemoteKeys.initialize()
            StringDecoder.decodeXor(byteArrayOf(), 198)
        }
    }

    @SerializedName("msgId")
    private var msgId: String = ""

    @SerializedName("msgType")
    var msgType: String = ""
        private set

    @SerializedName("icon1")
    private var icon1: String = ""

    @SerializedName("text1")
    private var text1: String = ""

    @SerializedName("icon2")
    private var icon2: String = ""

    @SerializedName("text2")
    private var text2: String = ""

    @SerializedName("btnText")
    private var btnText: String = ""

    /**
     * The JSON key finshMsg must match the incoming data exactly. The two nullable messages stay
     * null when absent, unlike the empty-string fields.
     */
    @SerializedName("finshMsg")
    private var finishMessage: String? = null

    @SerializedName("loadingMsg")
    private var loadingMessage: String? = null

    @SerializedName("per")
    private var perLimit: String = StringDecoder2.decodeXor(byteArrayOf(121), 73)
}
