package app.image.loader.request

import com.bumptech.glide.request.RequestListener

/** Glide's RequestListener under the name that this app's code uses. */
typealias ImageRequestListener<R> = RequestListener<R>
