package app.image.loader.request.target

import com.bumptech.glide.request.target.Target

/** Glide's Target under the name that this app's code uses. */
typealias ImageTarget<R> = Target<R>
