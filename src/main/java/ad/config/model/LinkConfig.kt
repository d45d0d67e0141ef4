package ad.config.model

import ad.core.text.codec.strings.StringDecoder
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class LinkConfig {

    @o000000O("lotteUrl")
    val lotteUrl: String = ""

    @o000000O("deepLinkUrl")
    val deepLinkUrl: String = ""

    @o000000O("openDelay")
    val reinitDelay: String = StringDecoder.decodeXor(byteArrayOf(), 195)

}
