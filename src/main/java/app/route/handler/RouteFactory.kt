package app.route.handler

import ad.config.model.KeyValueList
import ad.config.model.RemoteConfig
import app.core.feature.home.ui.route.handler.popup.PopupRouteHandler
import app.lifecycle.queue.AppContextHolder

/** Makes the handler of a configured scene item. */
class RouteFactory {

    /** A scene item of the remote config and the kind of trigger that it came from. */
    class Descriptor(val config: RemoteConfig.ConfigItem, val type: String) {
        val name: String
            get() = type

        /** The item carries a spec (its paths). */
        val isEnabled: Boolean
            get() = !config.paths.isNullOrEmpty()

        /** The item's paths as key/value pairs, signed with the app's id and version. */
        fun toSpec(): KeyValueList {
            val context = AppContextHolder.getContext()
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            return KeyValueList(context.packageName, version, config.paths.orEmpty(), "")
        }
    }

    /** The scene triggers' items name popup scenes: the popup handler maps the item to its scene. */
    fun createHandler(descriptor: Descriptor): RouteHandler = PopupRouteHandler(descriptor)

    companion object {
        @JvmStatic
        val shared = RouteFactory()
    }
}
