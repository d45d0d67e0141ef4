package app.config.model

import ad.config.model.AdTabs
import ad.config.model.AppSettings
import ad.config.model.PopupMessage
import ad.config.model.WebTaskInfo
import app.console.config.model.PairConfig

/** The config that the console shows: the scene settings, the web task ads, the message settings, the pair, the popups, the tab. */
class ConfigModel {
    var remoteConfig: app.console.config.model.RemoteConfig? = null
    var webTaskInfo: WebTaskInfo? = null
    var appSettings: AppSettings? = null
    var pairConfig: PairConfig? = null
    var allPopups: List<PopupMessage>? = null
    var tab: AdTabs.AdTab? = null
}
