package app.image.loader

import android.widget.ImageView

/**
 * Loads images into image views.
 *
 * [ImageLoader] keeps a delegate of this type in its holder and forwards
 * every load call to it.
 */
interface ImageLoadDelegate {

    /**
     * Load the image described by [url] into [view]. Returns true when the
     * request was accepted.
     */
    fun loadImage(
        view: ImageView,
        url: Any,
        width: Int = 0,
        height: Int = 0,
        maxWidth: Int = 0,
        maxHeight: Int = 0
    ): Boolean

    fun loadImageWithOptions(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        maxWidth: Int,
        quality: Int,
        thumbnailFlag: Int
    ): Boolean

    fun loadThumbnail(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        maxWidth: Int,
        quality: Int
    ): Boolean
}
