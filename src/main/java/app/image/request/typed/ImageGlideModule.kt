/*
 * Configures Glide: it registers loaders that turn a ModelKey into an InputStream and an
 * AppIconRequest into a Drawable, and adds an OkHttp-backed GlideUrl loader on API 23 and below.
 * Option and component setup are then handed to an optional delegate. The delegate is a static
 * field, so it must be set before Glide initializes, or its settings are skipped.
 */
package app.image.request.typed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.icon.request.AppIconLoader
import app.icon.request.AppIconRequest
import app.icon.request.ModelKey
import app.icon.request.ModelKeyLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import app.image.request.typed.AppGlideModule
import java.io.InputStream

@GlideModule
class ImageGlideModule: AppGlideModule() {

    companion object {
        var delegate: AppGlideModule? = null
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        delegate?.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val appContext = context.applicationContext
        registry.oo0o0oOO(ModelKey::class.java, InputStream::class.java, ModelKeyLoader.Factory())
        registry.oo0o0oOO(AppIconRequest::class.java, Drawable::class.java, AppIconLoader.Factory(appContext))
        // Older platforms load network images through OkHttp
        if (Build.VERSION.SDK_INT <= 23) {
            registry.oO00oO00(GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(AdCallbackDispatcher.okHttpClient()))
        }

        // Runs after this module's own registrations, so the delegate's components are registered
        // last.
        delegate?.registerComponents(context, glide, registry)
    }
}
