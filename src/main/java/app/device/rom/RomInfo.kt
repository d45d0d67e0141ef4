package app.device.rom

import android.os.Build

/** The device maker's own ROM, told by a build number of the form V<major>.<minor>... */
object RomInfo {
    private val versionPattern = Regex("^V(\\d+)")

    @JvmStatic
    fun vendorVersion(): Int =
        versionPattern.find(Build.VERSION.INCREMENTAL.orEmpty())?.groupValues?.get(1)?.toIntOrNull() ?: 0

    @JvmStatic
    fun isVendorRom(): Boolean = vendorVersion() > 0
}
