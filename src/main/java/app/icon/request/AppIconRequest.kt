/*
 * Identifies an icon request by a prefix, an ApplicationInfo and a suffix. equals and hashCode use
 * all three, so two requests with equal parts match as map keys.
 */
package app.icon.request

import android.content.pm.ApplicationInfo

class AppIconRequest {
    /**
     * The field is marked transient, and Gson skips transient fields by default.
     */
    @Transient
    var prefix: String = ""
    @Transient
    var appInfo: ApplicationInfo? = null
    @Transient
    var suffix: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so an instance of a subclass is never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as AppIconRequest

        if (prefix != other.prefix) {
            return false
        }
        if (appInfo != other.appInfo) {
            return false
        }
        if (suffix != other.suffix) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        // A null appInfo adds 0, so the hash of two requests differing only in a null appInfo
        // depends on prefix and suffix alone.
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + suffix.hashCode()
        return result
    }

    override fun toString(): String {
        // Only the package name of appInfo is shown, or null when it is absent.
        return "AppIcon(p='$prefix', a=${appInfo?.packageName}, f='$suffix')"
    }
}
