/*
 * Gson-mapped feed entry whose JSON uses short keys. Forward, user, time and picture are readable.
 * The image list, comment count, display and source stay private, and the image list reaches
 * callers only as separate URLs through getImageUrls.
 */
package app.net.response

import app.common.util.text.cipher.StringDecoder
import app.common.util.text.cipher.StringDecoder2
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class FeedItem : Serializable {
    @SerializedName("f")
    var forward: String = ""
        private set

    @SerializedName("u")
    var user: String = ""
        private set

    @SerializedName("t")
    var time: String = ""
        private set

    @SerializedName("p")
    var picture: String = ""
        private set

    @SerializedName("i")
    private var imageList: String = ""

    /**
     * 评论数量
     */
    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""

    @SerializedName("c")
    private var source: String = ""

    /**
     * Builds a new list on every call. An empty imageList gives an empty list rather than the
     * single blank element that split would return.
     */
    fun getImageUrls(): List<String> {
        val result = ArrayList<String>()
        if (imageList.isNotEmpty()) {
            // Pieces are copied unfiltered, so empty ones from adjacent or trailing separators
            // stay in the result.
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
