package app.image.request.typed

/** The app's Glide module base: Glide's own AppGlideModule (options and component registration). */
abstract class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
