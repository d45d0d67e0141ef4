package app.common.lib.util

import ad.config.model.TagListConfig

/** Whether the app's ads are switched off: the channel is not among the remote config's ad tags. */
object AdSwitch {
    fun isClosed(): Boolean = !TagListConfig().shouldDisplay()
}
