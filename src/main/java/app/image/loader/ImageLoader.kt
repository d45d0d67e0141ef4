package app.image.loader

import android.graphics.Bitmap
import android.widget.ImageView
import app.worker.ValueHolder
import app.model5.Receiver
import app.model5.Tagged

/**
 * Image loading facade.
 *
 * The actual loading work is delegated to the [ImageLoadDelegate] held in
 * the [ValueHolder]. When no delegate is set, a warning is logged and the
 * load calls return false.
 */
class ImageLoader : ValueHolder<ImageLoadDelegate>(), ImageLoadDelegate {

    companion object Factory {
        /** The global loader, created on first use. */
        val instance: ImageLoader by lazy { ImageLoader() }

        fun getDefault(): ImageLoader = instance

        // The forms that the news adapters reach the global loader in.
        @JvmName("instanceForKotlin")
        fun getInstance(): ImageLoader = instance
        val factory: Factory get() = this
        @get:JvmName("defaultLoader")
        val default: ImageLoader get() = instance

        /** Glide's request manager for a view (the gallery's adapters load their images through it). */
        fun with(view: android.view.View): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(view)

        /** Glide's request manager for a fragment, paused and resumed with it. */
        fun with(fragment: androidx.fragment.app.Fragment): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(fragment)

        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 76)
        }
    }

    /**
     * Resolve the delegate to use. If none is set this logs a warning,
     * passes a result to [callback] when one is given, and returns null.
     */
    fun resolveDelegate(callback: Receiver<Tagged<Bitmap>>? = null): ImageLoadDelegate? {
        val delegateOrNull = getValue2()
        if (delegateOrNull == null) {
            FallbackImageLoader.instance.warn(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 165),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 105)
            )
            callback?.accept(
                Tagged.success(
                    message = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 182)
                )
            )
            return null
        }
        return delegateOrNull
    }

    /* ----------------------------------------------------------------
     * Public loading API.
     * The square variants pass one size for two adjacent dimensions.
     * ---------------------------------------------------------------- */

    override fun loadImage(view: ImageView, url: Any, width: Int, height: Int, maxWidth: Int, maxHeight: Int): Boolean {
        val delegate = resolveDelegate() ?: return false
        return delegate.loadImage(view, url, width, height, maxWidth, maxHeight)
    }

    fun loadSquareImage(view: ImageView, url: Any, size: Int = 0, maxWidth: Int = 0, maxHeight: Int = 0): Boolean {
        return loadImage(view, url, size, size, maxWidth, maxHeight)
    }

    override fun loadImageWithOptions(
        view: ImageView,
        url: Any,
        width: Int,
        height: Int,
        maxWidth: Int,
        quality: Int,
        thumbnailFlag: Int
    ): Boolean {
        val delegate = resolveDelegate() ?: return false
        return delegate.loadImageWithOptions(view, url, width, height, maxWidth, quality, thumbnailFlag)
    }

    fun loadSquareImageWithOptions(
        view: ImageView,
        url: Any,
        width: Int = 0,
        size: Int = 0,
        quality: Int = 0,
        thumbnailFlag: Int = 0
    ): Boolean {
        return loadImageWithOptions(view, url, width, size, size, quality, thumbnailFlag)
    }

    override fun loadThumbnail(view: ImageView, url: Any, width: Int, height: Int, maxWidth: Int, quality: Int): Boolean {
        val delegate = resolveDelegate() ?: return false
        return delegate.loadThumbnail(view, url, width, height, maxWidth, quality)
    }

    fun loadSquareThumbnail(view: ImageView, url: Any, size: Int = 0, maxWidth: Int = 0, quality: Int = 0): Boolean {
        return loadThumbnail(view, url, size, size, maxWidth, quality)
    }
}
