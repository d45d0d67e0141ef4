package app.init4

import app.deferred.BooleanTriggerModule
import core.support.image.engine.loader.ImageLoader
import core.support.drawable.loader.ImageLoader as DrawableImageLoader

class AppInitializer : BooleanTriggerModule() {

    override fun onReady() {
        ImageLoader.instance.register(DrawableImageLoader())
    }
}
