/*
 * Turns an ad slot's lifecycle callbacks (status changes, open results and clicks) into debug log
 * lines under the ad log type. The describe, statusName and buildMessage helpers build the text,
 * and each callback joins a decoded label with their output. There is one shared instance, created
 * lazily through the companion object.
 */
package ads.nativead.slot

import ads.app.log.core.LogUtils
import ads.app.log.core.type.LogType
import ads.common.text.codec.strings.ByteStringDecoder
import ads.common.text.codec.strings.StringDecoder
import ad.manager.core.AdBaseView
import ad.manager.core.AdError2
import ad.manager.core.AdManager2
import ad.manager.core.AdParam

/**
 * Logs the lifecycle callbacks of an ad slot.
 */
class ActionHandler : AdManager2.AdParamCallback {
    /**
     * The ad details from buildMessage are added only for the ready status, so other status
     * changes log just the slot description and the status name.
     */
    override fun onStatusChanged(adParam: AdParam?, status: Int) {
        LogUtils.d(
            LogType.AD,
            StringDecoder.decode(byteArrayOf(), 92),
            ByteStringDecoder.decode(byteArrayOf(), 24) + describe(adParam) + " " + statusName(status) + " " +
                buildMessage(adParam, status)
        )
    }

    /**
     * This is left empty on purpose, so native-load callbacks produce no log line.
     */
    override fun onNativeLoaded(adParam: AdParam?) {}

    /**
     * Only SUCCESS takes the success branch, and every other result is logged as a failure. On
     * failure, a null error adds the text "null", because Kotlin string concatenation turns a null
     * value into that word.
     */
    override fun onOpenResult(adParam: AdParam?, result: AdBaseView, error: AdError2?) {
        if (result == AdBaseView.SUCCESS) {
            LogUtils.d(
                LogType.AD,
                ByteStringDecoder.decode(byteArrayOf(), 81),
                StringDecoder.decode(byteArrayOf(), 212) + describe(adParam)
            )
        } else {
            LogUtils.d(
                LogType.AD,
                StringDecoder.decode(byteArrayOf(), 124),
                ByteStringDecoder.decode(byteArrayOf(), 236) + describe(adParam) +
                    StringDecoder.decode(byteArrayOf(), 192) + error?.summary()
            )
        }
    }

    override fun onClicked(adParam: AdParam?) {
        LogUtils.d(
            LogType.AD,
            ByteStringDecoder.decode(byteArrayOf(), 223),
            ByteStringDecoder.decode(byteArrayOf(), 215) + describe(adParam)
        )
    }

    /**
     * A null param gives one fixed label. Otherwise the result puts a decoded label before each of
     * six fields, in this order: position name, type, strategy name, agent, id and ecpm.
     */
    fun describe(adParam: AdParam?): String {
        return if (adParam == null) ByteStringDecoder.decode(byteArrayOf(), 39) else ByteStringDecoder.decode(
            byteArrayOf(),
            114
        ) + adParam.getPositionName() + ByteStringDecoder.decode(byteArrayOf(), 254) + adParam.getType() +
            StringDecoder.decode(byteArrayOf(), 175) + adParam.getStrategyName() +
            StringDecoder.decode(byteArrayOf(), 139) + adParam.getAgent() +
            StringDecoder.decode(byteArrayOf(), 60) + adParam.getId() +
            StringDecoder.decode(byteArrayOf(), 229) + adParam.getEcpm()
    }

    /**
     * The numeric code is always added in brackets. An unknown status has an empty name, so a
     * status of 99 that matches no constant gives just "[99]".
     */
    fun statusName(status: Int): String {
        return (when (status) {
            AdParam.STATUS_INIT -> ByteStringDecoder.decode(byteArrayOf(), 0)
            AdParam.STATUS_READY -> StringDecoder.decode(byteArrayOf(), 44)
            AdParam.STATUS_PREPARED -> ByteStringDecoder.decode(byteArrayOf(), 201)
            AdParam.STATUS_LOADING -> ByteStringDecoder.decode(byteArrayOf(), 14)
            AdParam.STATUS_SHOWING -> StringDecoder.decode(byteArrayOf(), 186)
            AdParam.STATUS_PENDING -> ByteStringDecoder.decode(byteArrayOf(), 137)
            AdParam.STATUS_FAILED -> ByteStringDecoder.decode(byteArrayOf(), 10)
            AdParam.STATUS_CLOSED -> StringDecoder.decode(byteArrayOf(), 198)
            else -> ""
        }) + "[" + status + "]"
    }

    // Ad details are only reported once the ad is ready.
    fun buildMessage(adParam: AdParam?, status: Int): String {
        if (status != AdParam.STATUS_READY) {
            return ""
        }
        // A null param or a null ad info returns an empty string instead of an empty pair of
        // brackets.
        val info = adParam?.getAdInfo() ?: return ""
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 222))
        // Each detail is added only when it is neither null nor empty, and each is wrapped in its
        // own decoded prefix and suffix. The fourth detail has no suffix. The opening and closing
        // text are still added when every detail is empty.
        if (!info.firstDetail.isNullOrEmpty()) {
            builder.append(StringDecoder.decode(byteArrayOf(), 71))
            builder.append(info.firstDetail)
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 169))
        }
        if (!info.secondDetail.isNullOrEmpty()) {
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 93))
            builder.append(info.secondDetail)
            builder.append(StringDecoder.decode(byteArrayOf(), 4))
        }
        if (!info.thirdDetail.isNullOrEmpty()) {
            builder.append(StringDecoder.decode(byteArrayOf(), 135))
            builder.append(info.thirdDetail)
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 188))
        }
        if (!info.fourthDetail.isNullOrEmpty()) {
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 251))
            builder.append(info.fourthDetail)
        }
        builder.append(StringDecoder.decode(byteArrayOf(), 158))
        return builder.toString()
    }

    companion object {
        @JvmField
        val handlerFactory: Lazy<ActionHandler> = lazy { ActionHandler() }

        init {
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }
}
