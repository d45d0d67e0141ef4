/*
 * When the trigger module reports ready, registers a drawable-based loader with the shared image
 * loader instance.
 */
package app.init4

import app.deferred.BooleanTriggerModule
import app.image.loader.ImageLoader
import app.ui.drawable.ImageLoader as DrawableImageLoader

class AppInitializer : BooleanTriggerModule() {

    override fun onReady() {
        ImageLoader.instance.register(DrawableImageLoader())
    }
}
