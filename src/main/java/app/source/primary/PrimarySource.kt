/*
 * Feeds BaseTrigger interstitial items from the shared remote config under the primary trigger
 * type, building each item's handler through RouteFactory and taking the condition from the
 * handler's process result.
 */
package app.source.primary

import app.config.model.ConfigResponse
import ad.config.model.RemoteConfig
import app.lottie.empty.NoOpCallback
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.viewmodel.AdCallbackDispatcher
import scenes.impl.manager.model.TriggerType
import scenes.impl.manager.trigger.base.BaseTrigger

open class PrimarySource : BaseTrigger() {

    override val type: String
        get() = TriggerType.PRIMARY.type

    /**
     * A null config, commonConfig or interstitials list gives an empty list instead of an error.
     */
    override fun loadItems(): List<RemoteConfig.ConfigItem> =
        app.config.model.RemoteConfig.config?.commonConfig?.interstitials ?: emptyList()

    override fun createHandler(item: RemoteConfig.ConfigItem): RouteHandler =
        RouteFactory.shared.createHandler(
            RouteFactory.Descriptor(config = item, type = type)
        )

    /**
     * NoOpCallback is passed, so this call reports nothing back through a callback.
     */
    override fun resolveCondition(handler: RouteHandler, item: RemoteConfig.ConfigItem): AdCallbackDispatcher? =
        handler.process(item, NoOpCallback())
}
