/*
 * Wraps the image list that Gson reads from the imgArr key; images is null when that key is
 * absent.
 */
package app.image.net.wallpaper.model

import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * 图片列表响应数据
 */
data class ImageListResponse(
    @SerializedName("imgArr")
    val images: List<ImageItem>?
) {
    override fun toString(): String {
        val imageRange = images

        // Embeds the list's own toString, and so each ImageItem's, between two fragments.
        return StringDecoder2.decode(
            byteArrayOf(),
            32
        ) + imageRange + StringDecoder.decode(
            byteArrayOf(),
            232
        )
    }
}
