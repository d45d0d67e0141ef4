/*
 * Lets Glide load an installed app's icon. Factory builds the loader, and handles admits only
 * requests that carry application info. buildLoadData then pairs a cache key made from the request
 * with a fetcher that reads the icon from the package manager and hands the Drawable straight to
 * Glide's callback.
 */
package app.icon.request

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

/** Glide loader of an installed app's icon, from the package manager, for an [AppIconRequest]. */
class AppIconLoader(private val context: Context) : ModelLoader<AppIconRequest, Drawable> {

    /**
     * The request object itself is the cache key, so cache hits depend on AppIconRequest's equals
     * and hashCode. Width and height are unused because the package manager returns the icon at
     * its own size.
     */
    override fun buildLoadData(model: AppIconRequest, width: Int, height: Int, options: Options): ModelLoader.LoadData<Drawable> =
        ModelLoader.LoadData(ObjectKey(model), IconFetcher(context, model))

    override fun handles(model: AppIconRequest): Boolean = model.appInfo != null

    private class IconFetcher(private val context: Context, private val request: AppIconRequest) : DataFetcher<Drawable> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
            val info = request.appInfo
            // A null appInfo at fetch time is reported to Glide as a failed load rather than
            // thrown.
            if (info == null) {
                callback.onLoadFailed(IllegalArgumentException("no application info"))
                return
            }
            callback.onDataReady(context.packageManager.getApplicationIcon(info))
        }

        /**
         * There is nothing to release or interrupt, because the icon is read synchronously inside
         * loadData.
         */
        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * LOCAL tells Glide's cache strategy that the data came from the device, not the network.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    class Factory(private val context: Context) : ModelLoaderFactory<AppIconRequest, Drawable> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconRequest, Drawable> = AppIconLoader(context)

        override fun teardown() {}
    }
}
