package app.image.request.typed

import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoaderFactory

/** Adds a model loader after Glide's own loaders for that model and data type. */
fun <Model : Any, Data : Any> Registry.oo0o0oOO(
    modelClass: Class<Model>, dataClass: Class<Data>, factory: ModelLoaderFactory<Model, Data>
): Registry = append(modelClass, dataClass, factory)

/** Puts a model loader in place of every loader Glide has for that model and data type. */
fun <Model : Any, Data : Any> Registry.oO00oO00(
    modelClass: Class<Model>, dataClass: Class<Data>, factory: ModelLoaderFactory<Model, Data>
): Registry = replace(modelClass, dataClass, factory)
