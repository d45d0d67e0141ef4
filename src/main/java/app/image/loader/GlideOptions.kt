package app.image.loader

/** Glide's request options under the names that the gallery's adapters use. */
typealias RequestOptions = com.bumptech.glide.request.RequestOptions

/** Glide's rounded-corners transformation. */
typealias RoundedCorners = com.bumptech.glide.load.resource.bitmap.RoundedCorners
