package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import oo0O00OO.oO0O000.oo0o0oOO.o0oOOOoo.o000000O

class FeedItem : Serializable {
    @o000000O("f")
    var forward: String = ""
        private set

    @o000000O("u")
    var user: String = ""
        private set

    @o000000O("t")
    var time: String = ""
        private set

    @o000000O("p")
    var picture: String = ""
        private set

    @o000000O("i")
    private var imageList: String = ""

    /**
     * 评论数量
     */
    @o000000O("cmt_num")
    private var commentCount: String = ""

    @o000000O("display")
    private var display: String = ""

    @o000000O("c")
    private var source: String = ""

    fun getImageUrls(): List<String> {
        val result = ArrayList<String>()
        if (imageList.isNotEmpty()) {
            val origin = imageList.split(StringDecoder2.decode(byteArrayOf(), 19))
            for (one in origin) {
                result.add(one)
            }
        }
        return result
    }

    override fun toString(): String =
        "${StringDecoder2.decode(byteArrayOf(), 13)}$forward${StringDecoder.decode(byteArrayOf(), 137)}$user${StringDecoder2.decode(byteArrayOf(), 204)}$time${StringDecoder.decode(byteArrayOf(), 31)}$picture${StringDecoder.decode(byteArrayOf(), 234)}$imageList${StringDecoder2.decode(byteArrayOf(), 167)}$commentCount${StringDecoder2.decode(byteArrayOf(), 114)}$display${StringDecoder.decode(byteArrayOf(), 102)}$source)"
}
