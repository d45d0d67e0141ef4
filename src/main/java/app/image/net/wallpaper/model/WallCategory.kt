/*
 * Holds one wall configuration entry read by Gson. Its fields match ImageItem, except that preUrl
 * and fileType replace modelUrl. Every field is a nullable string, so absent keys give null and
 * the counts stay text. toString interleaves decoded fragments with the fields in declaration
 * order.
 */
package app.image.net.wallpaper.model

import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * Wall配置条目 Data Model
 */
data class WallCategory(
    @SerializedName("imgSort")
    val imgSort: String?,

    @SerializedName("typeSort")
    val typeSort: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("preUrl")
    val preUrl: String?,

    @SerializedName("fileType")
    val fileType: String?,

    @SerializedName("imgUseCount")
    val imgUseCount: String?,

    @SerializedName("imgLikeCount")
    val imgLikeCount: String?
) {
    /**
     * Copies the nine fields to locals before concatenation; the local names do not match the
     * fields they hold, so follow the assignments. For example, iKotlin is url and iOkhttp is
     * imgUseCount.
     */
    override fun toString(): String {
        val    iVit              = imgSort
        val    iMessagekit       = typeSort
        val    iJetbrains        = name
        val    iCompose          = type
        val    iKotlin           = url
        val    iCoroutine        = preUrl
        val    iRetrofit         = fileType
        val    iOkhttp           = imgUseCount
        val    iGson             = imgLikeCount
        // Ten fragments frame nine values, with one fragment before each value and one after the
        // last. A null value prints as null.
        return StringDecoder2.decode(    byteArrayOf(),128)+ iVit+
            StringDecoder.decode(    byteArrayOf(),231)+ iMessagekit+
            StringDecoder2.decode(    byteArrayOf(),226)+ iJetbrains+
            StringDecoder2.decode(    byteArrayOf(),174)+ iCompose+
            StringDecoder.decode(    byteArrayOf(),219)+ iKotlin+
            StringDecoder.decode(    byteArrayOf(),152)+ iCoroutine+
            StringDecoder.decode(    byteArrayOf(),91)+ iRetrofit+
            StringDecoder.decode(    byteArrayOf(),249)+ iOkhttp+
            StringDecoder.decode(    byteArrayOf(),208)+ iGson+
            StringDecoder.decode(    byteArrayOf(),110)
    }
}
