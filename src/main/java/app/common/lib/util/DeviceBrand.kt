package app.common.lib.util

import android.os.Build

/** The device makers whose systems keep their own permission screens. */
object DeviceBrand {
    private val special = setOf("xiaomi", "huawei", "honor", "oppo", "vivo", "meizu")

    fun isSpecialBrand(): Boolean = Build.MANUFACTURER.lowercase() in special
}
