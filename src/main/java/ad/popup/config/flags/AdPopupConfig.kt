package ad.popup.config.flags

import app.databinding.internal.layout.AppProxy

/**
 * Which flag of a popup config decides whether it shows. No single flag is switched on, so the
 * params config's key decides: the app's channel, checked against the listed tags.
 */
object AdPopupConfig {
    fun isPerEnabled(): Boolean = false

    fun isMsgDisplayedEnabled(): Boolean = false

    fun isDismissibleEnabled(): Boolean = false

    fun isCloseOnTapEnabled(): Boolean = false

    fun paramsConfig(): ParamsConfig = ParamsConfig

    object ParamsConfig {
        fun currentKey(): String = AppProxy.getChannel().lowercase()
    }
}
