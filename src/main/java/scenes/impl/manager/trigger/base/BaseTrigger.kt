package scenes.impl.manager.trigger.base

import ad.config.model.RemoteConfig
import android.content.Context
import androidx.fragment.app.Fragment
import app.route.handler.RouteHandler
import app.scene.launch.SceneLauncher

/**
 * A trigger's page source: the configured items of its kind, the handler that each gets and the
 * page that the handler builds, opened through a [SceneLauncher] with the handler's settings.
 */
abstract class BaseTrigger {

    abstract val type: String

    abstract fun loadItems(): List<RemoteConfig.ConfigItem>

    abstract fun createHandler(item: RemoteConfig.ConfigItem): RouteHandler

    /** The handler's page for [item]; null when it builds none. */
    abstract fun resolveCondition(handler: RouteHandler, item: RemoteConfig.ConfigItem): Fragment?

    /** The item whose value (its priority) is highest. */
    open fun pickHighestPriority(items: List<RemoteConfig.ConfigItem>): RemoteConfig.ConfigItem? =
        items.maxByOrNull { it.getValueInt() }

    /** Opens the page of the highest configured item; false when there is none. */
    fun launch(context: Context): Boolean {
        val item = pickHighestPriority(loadItems()) ?: return false
        val handler = createHandler(item)
        val page = resolveCondition(handler, item) ?: return false
        val launcher = SceneLauncher(context, page).setSceneName(type)
        handler.dispatch(launcher)
        launcher.launch()
        return true
    }
}
