package app.photo.list

import com.bumptech.glide.RequestBuilder

/** Loads a thumbnail first, at [sizeMultiplier] of the full size (Glide's thumbnail). */
fun <T> RequestBuilder<T>.ooOoo0OO(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)

/** Scales the image to fill the view and crops what overflows (Glide's centerCrop). */
fun <T> RequestBuilder<T>.o000000O(): RequestBuilder<T> = centerCrop()
