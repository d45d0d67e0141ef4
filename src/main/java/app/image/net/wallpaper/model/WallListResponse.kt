/*
 * Wraps the wall category list. Gson reads it from the same imgArr key that the image response
 * uses; categories is null when the key is missing.
 */
package app.image.net.wallpaper.model

import app.common.util.text.decode.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * Wall配置响应数据
 */
data class WallListResponse(
    @SerializedName("imgArr")
    val categories: List<WallCategory>?
) {
    override fun toString(): String {
        val categoryRange = categories

        // Places the list's toString, which includes each WallCategory's, between two fragments.
        return StringDecoder2.decode(
            byteArrayOf(),
            134
        ) + categoryRange + StringDecoder2.decode(
            byteArrayOf(),
            50
        )
    }
}
