/*
 * Holds three boolean switches and two integer codes; checkStatus and danger have no default
 * value.
 */
package com.dn.dg.data

import androidx.annotation.Keep
import core.strings.holder.StringDecoder

@Keep
data class SafeCtrParams(
    val startD: Boolean = false,
    val startLR: Boolean = false,
    val exitApp: Boolean = true,
    val checkStatus: Int,
    val danger:Int
) {
    /**
     * Builds the text by placing decoded separators around the fields, in the fixed order startD,
     * startLR, exitApp, checkStatus, danger.
     */
    override fun toString(): String {
        return "${StringDecoder.decoder.decode(byteArrayOf(
            ))}${startD}${StringDecoder.decoder.decode(byteArrayOf(
            ))}${startLR}${StringDecoder.decoder.decode(byteArrayOf(
            ))}${exitApp}${StringDecoder.decoder.decode(byteArrayOf(
            ))}${checkStatus}${StringDecoder.decoder.decode(byteArrayOf(
            ))}${danger}${StringDecoder.decoder.decode(byteArrayOf(
            ))}"
    }
}
