package app.json

import app.security.strings.codec.ByteStringDecoder

object AppConfig {

    var enabled = false
    val names: Array<String> = arrayOf()

    // Decoded on class load; the results are not kept
    init {
        ByteStringDecoder.decode(byteArrayOf(), 141)
        ByteStringDecoder.decode(byteArrayOf(), 240)
    }
}
