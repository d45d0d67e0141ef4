package com.widget.lib.image.view.options

import android.content.Context

/** What [imageAnalysis.core.util.ImageLoader] shows: a drawable resource (none unless set). */
class ImageOptions private constructor(val context: Context) {

    var resId: Int = 0

    companion object {
        @JvmStatic
        fun create(context: Context): ImageOptions = ImageOptions(context)
    }
}
