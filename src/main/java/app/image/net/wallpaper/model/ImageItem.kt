/*
 * Holds one image entry that Gson reads from the image configuration response. Every field is a
 * nullable string, so a missing JSON key leaves null, and counts such as imgUseCount stay text
 * rather than numbers. toString joins decoded label fragments with the field values in declaration
 * order.
 */
package app.image.net.wallpaper.model

import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * 图片条目 Data Model
 */
data class ImageItem(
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

    @SerializedName("modelUrl")
    val modelUrl: String?,

    @SerializedName("imgUseCount")
    val imgUseCount: String?,

    @SerializedName("imgLikeCount")
    val imgLikeCount: String?
) {
    /**
     * Each field is copied to a local and appended after its own decoded fragment. A null field
     * shows up as the text null, because Kotlin string concatenation accepts nullable values.
     */
    override fun toString(): String {
        val iSort = imgSort
        val iTypeSort = typeSort
        
        val  iCoroutine=name
        
        val iCompose = type
        val iOkhttp = url
        val iRetrofit = modelUrl
        val iKotlin = imgUseCount
        
        val iGson = imgLikeCount
        // Nine decoded fragments surround eight values: one fragment before each field and one
        // closing fragment after imgLikeCount.
        return StringDecoder.decode(
            byteArrayOf(),
            234
        ) + iSort + StringDecoder.decode(
            byteArrayOf(),
            185
        ) + iTypeSort + StringDecoder.decode(
            byteArrayOf(),
            88
        ) + iCoroutine + StringDecoder.decode(
            byteArrayOf(),
            201
        ) + iCompose + StringDecoder2.decode(
            byteArrayOf(),
            205
        ) + iOkhttp + StringDecoder2.decode(
            byteArrayOf(),
            197
        ) + iRetrofit + StringDecoder2.decode(
            byteArrayOf(),
            239
        ) + iKotlin + StringDecoder2.decode(
            byteArrayOf(),
            41
        ) + iGson + StringDecoder2.decode(
            byteArrayOf(),
            28
        )
    }
}
