/*
 * Holds app and news-ad settings read by Gson as strings. Four of them are parsed into ints only
 * when read, and each has its own fallback. sdkType is the only field with a setter, and
 * isSdkTypeDefault and isSdkTypeNone compare it exactly with decoded constants. The companion's
 * init runs three decode calls once and keeps none of their results.
 */
package ad.config.model

import app.sdk.config.SdkConfig2
import com.google.gson.annotations.SerializedName
import com.strings.codec.runtime.impl.StringDecoder
import com.strings.codec.runtime.impl.TextDecoder

class AppSettings {
    @SerializedName("sdkType")
    private var sdkType: String = ""
    @SerializedName("appid")
    private var appId: String = ""
    @SerializedName("useNewsAd")
    private var useNewsAd: String = TextDecoder.decode(byteArrayOf(), 223)
    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 163)
    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = TextDecoder.decode(byteArrayOf(), 6)
    @SerializedName("code")
    private var code: String = ""
    @SerializedName("appkey")
    private var appKey: String = ""
    @SerializedName("list_msg")
    private var listMsg: String = ""
    @SerializedName("baidu")
    private var baiduAd: SdkConfig2.Credentials? = null
    @SerializedName("tt")
    private var ttAd: SdkConfig2.AppId? = null
    @SerialKey("s1")
    private var firstSlot: String = ""
    @SerialKey("t1")
    private var secondSlot: String = ""
    @SerializedName("video_back")
    private var videoBack: String = ""
    @SerializedName("related_msg")
    private var relatedMsg: String = ""
    @SerializedName("video_base")
    private var videoBase: String = ""
    @SerializedName("newsFont")
    private var newsFont: String = StringDecoder.decode(byteArrayOf(), 91)

    fun getBaiduAd(): SdkConfig2.Credentials? = baiduAd

    fun getRelatedMsg(): String = relatedMsg

    fun getFirstSlot(): String = firstSlot

    fun getAppKey(): String = appKey

    fun getListMsg(): String = listMsg

    fun getSecondSlot(): String = secondSlot

    fun getVideoBack(): String = videoBack

    fun getSdkType(): String = sdkType

    /**
     * Changing sdkType here changes what isSdkTypeDefault and isSdkTypeNone return.
     */
    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    fun isSdkTypeDefault(): Boolean = sdkType == TextDecoder.decode(byteArrayOf(), 132)

    fun getVideoBase(): String = videoBase

    fun getAppId(): String = appId

    fun getTtAd(): SdkConfig2.AppId? = ttAd

    fun getCode(): String = code

    /**
     * A non-numeric value parses as 0 and gives false; "1" or "01" gives true, while "2" gives
     * false.
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * An unparsable value such as "abc" falls back to 1, and "5" gives 5. Negative numbers are
     * passed through unchanged.
     */
    val newsFirstAdPosition: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    /**
     * This value comes from newsAdInterval and falls back to 3 when that field is not a valid
     * integer.
     */
    val newsFirstAdType: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    val newsFontSize: Int
        get() = newsFont.toIntOrNull() ?: 1

    fun isSdkTypeNone(): Boolean = sdkType == TextDecoder.decode(byteArrayOf(), 47)

    /**
     * Only six fields are printed, and the closing bracket is added as a literal.
     */
    override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 193) + sdkType + StringDecoder.decode(byteArrayOf(), 144) + appId +
                    StringDecoder.decode(byteArrayOf(), 127) + useNewsAd +
                    StringDecoder.decode(byteArrayOf(), 124) + newsFirstAd +
                    StringDecoder.decode(byteArrayOf(), 165) + newsAdInterval +
                    StringDecoder.decode(byteArrayOf(), 154) + newsFont + "]"

    /**
     * The three decode calls run once, when the companion is initialized. Their return values are
     * discarded, so the block matters only for whatever decode does besides returning a value.
     */
    companion object Holder {
        init {
            TextDecoder.decode(byteArrayOf(), 115)
            StringDecoder.decode(byteArrayOf(), 192)
            StringDecoder.decode(byteArrayOf(), 238)
        }
    }
}
