package app.image.loader.engine.load

import com.bumptech.glide.load.engine.GlideException

/** Glide's GlideException (a failed load) under the name that this app's code uses. */
typealias FontScaleHelper = GlideException
