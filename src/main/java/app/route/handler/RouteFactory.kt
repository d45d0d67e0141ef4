package app.route.handler

import ad.config.model.RemoteConfig

/** Makes the handler of a configured scene item. */
class RouteFactory {

    /** A scene item of the remote config and the kind of trigger that it came from. */
    class Descriptor(val config: RemoteConfig.ConfigItem, val type: String)
}
