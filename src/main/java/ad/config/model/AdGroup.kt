/*
 * Pairs a title with an optional list of WebTaskInfo entries; hasAds treats null and empty alike.
 */
package ad.config.model

class AdGroup {
    @SerialKey("r1")
    private var adTitle: String = ""
    @SerialKey("q1")
    private var adList: List<WebTaskInfo>? = null

    fun hasAds(): Boolean = !adList.isNullOrEmpty()

    fun getAds(): List<WebTaskInfo>? = adList
}
