/*
 * Supplies one shared drawable cross-fade factory with cross-fading turned on.
 */
package app.image.request.typed

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

val crossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
