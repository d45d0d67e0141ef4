/*
 * Holds the parsed config payload as nullable properties that outside code can read but not
 * assign; Gson fills the @SerializedName fields by their JSON names, while others carry a
 * @LookupKey code or no annotation.
 */
package app.config.model

import ad.config.model.AdCodeIds
import ad.config.model.AdConfig
import ad.config.model.AdGroup
import ad.config.model.AdTabs
import ad.config.model.AppSettings
import app.config.model.entity.CommonConfig
import ad.config.model.LookupKey
import ad.config.model.PopupMessage
import com.google.gson.annotations.SerializedName

class ConfigResponse {

    @SerializedName("params")
    var params: Map<String, String>? = null
        private set

    @LookupKey("a")
    var adConfig: AdConfig? = null
        private set

    @LookupKey("b")
    var commonConfig: CommonConfig? = null
        private set

    @LookupKey("c")
    var bannerConfig: AdTabs? = null
        private set

    @LookupKey("d")
    var sdkConfig: AdGroup? = null
        private set

    @SerializedName("winMsg")
    var windowMessages: List<PopupMessage>? = null
        private set

    @SerializedName("msgCfg")
    var msgConfig: AppSettings? = null
        private set

    @SerializedName("novCfg")
    var novelConfig: AdCodeIds? = null
        private set

    var batConfig: ad.config.model.BatConfig? = null
        private set

    /**
     * Checks only commonConfig, bannerConfig, params and adConfig, so a response holding only the
     * other sections counts as having no config.
     */
    fun hasAnyConfig(): Boolean {
        return commonConfig != null || bannerConfig != null || params != null || adConfig != null
    }
}
