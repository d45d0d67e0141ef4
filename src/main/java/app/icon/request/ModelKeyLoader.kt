package app.icon.request

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream

/**
 * Glide loader for a [ModelKey]: the stream of its model (a URL, file path or content URI) through
 * Glide's own String loaders, cached under the whole key (model and tag).
 */
class ModelKeyLoader(private val delegate: ModelLoader<String, InputStream>) : ModelLoader<ModelKey, InputStream> {

    override fun buildLoadData(model: ModelKey, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        val data = delegate.buildLoadData(model.model, width, height, options) ?: return null
        return ModelLoader.LoadData(ObjectKey(model), data.fetcher)
    }

    override fun handles(model: ModelKey): Boolean = delegate.handles(model.model)

    class Factory : ModelLoaderFactory<ModelKey, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ModelKey, InputStream> =
            ModelKeyLoader(multiFactory.build(String::class.java, InputStream::class.java))

        override fun teardown() {}
    }
}
