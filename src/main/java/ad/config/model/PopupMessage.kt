package ad.config.model

import java.io.Serializable
import ad.core.text.codec.strings.StringDecoder
import ad.core.text.codec.strings.StringDecoder2
import ad.remote.config.keys.shared.constants.RemoteKeys
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class PopupMessage : Serializable {
    companion object {
        // Runs when the class is loaded; the decoded value is not used
        init {
            RemoteKeys.initialize()
            StringDecoder.decodeXor(byteArrayOf(), 198)
        }
    }

    @o000000O("msgId")
    private var msgId: String = ""

    @o000000O("msgType")
    var msgType: String = ""
        private set

    @o000000O("icon1")
    private var icon1: String = ""

    @o000000O("text1")
    private var text1: String = ""

    @o000000O("icon2")
    private var icon2: String = ""

    @o000000O("text2")
    private var text2: String = ""

    @o000000O("btnText")
    private var btnText: String = ""

    @o000000O("finshMsg")
    private var finishMessage: String? = null

    @o000000O("loadingMsg")
    private var loadingMessage: String? = null

    @o000000O("per")
    private var perLimit: String = StringDecoder2.decodeXor(byteArrayOf(121), 73)
}
