/*
 * Every property is a var with a default, so an instance can be built empty and filled field by
 * field; an unset value reads as 0, false or a null list.
 */
package app.console.config.model

/** The scene settings of the console's config: the start delays, and each scene's switch, limit and entries. */
class RemoteConfig {
    var startTime: Long = 0
    var uValue: Long = 0
    var tValue: Long = 0
    var xValue: Long = 0
    var maxItems: Long = 0
    var kValue: Long = 0
    var primaryId: String? = null
    var secondaryId: String? = null
    var extraId: String? = null
    var status: String? = null
    var title: String? = null
    var subtitle: String? = null
    var appId: String? = null
    var ttAd: String? = null
    var baiduAd: String? = null
    var homeLimit: Int = 0
    var powerLevel: Int = 0
    var popupSwitch: Boolean = false
    var unlockSwitch: Boolean = false
    var unlockLimit: Int = 0
    var lockScreenLimit: Int = 0
    var list: List<Entry>? = null
    var params: List<Entry>? = null
    var powerItems: List<Entry>? = null
    var popupItems: List<Entry>? = null
    var unlockItems: List<Entry>? = null
    var lockScreenItems: List<Entry>? = null

    /**
     * One key and value pair of the lists above; toString joins them as key=value, so key "a" with
     * value "1" prints a=1 and an empty entry prints null=null.
     */
    class Entry {
        var key: String? = null
        var value: String? = null

        override fun toString(): String = "$key=$value"
    }
}
