/*
 * Holds the version, size, timing and icon details for one installed package in a mutable object.
 * Its fields are open to Java callers directly and through getters, and only the five long values
 * have setters. equals and hashCode read the same eight fields in the same order, and toString
 * joins every field with decoded label pieces.
 */
package app.feed.model3

import android.graphics.drawable.Drawable
import app.strings.StringDecoder
import app.strings.StringDecrypter

class AppItem {

    @JvmField
    public var installTime:Long = 0

    @JvmField
    public var versionCode:Int = 0

    @JvmField
    public var totalSize:Long = 0

    @JvmField
    public var packageName:String? = null

    @JvmField
    public var cacheSize:Long = 0

    @JvmField
    public var lastUpdated:Long = 0

    @JvmField
    public var dataSize:Long = 0

    @JvmField
    public var icon:Drawable? = null

    public final fun getPackageName():String? {
        return this.packageName
    }

    public final fun getIcon():Drawable? {
        return this.icon
    }

    public final fun getVersionCode():Int {
        return this.versionCode
    }

    public final fun getDataSize():Long {
        return this.dataSize
    }

    public final fun setDataSize(j:Long) {
        this.dataSize = j
    }

    public final fun getLastUpdated():Long {
        return this.lastUpdated
    }

    public final fun setLastUpdated(j:Long) {
        this.lastUpdated = j
    }

    public final fun getInstallTime():Long {
        return this.installTime
    }

    public final fun setInstallTime(j:Long) {
        this.installTime = j
    }

    public final fun getCacheSize():Long {
        return this.cacheSize
    }

    public final fun setCacheSize(j:Long) {
        this.cacheSize = j
    }

    public final fun getTotalSize():Long {
        return this.totalSize
    }

    public final fun setTotalSize(j:Long) {
        this.totalSize = j
    }

    /**
     * All eight fields must match. Two null packageNames or two null icons count as equal, and the
     * icons are compared by the Drawable's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppItem) {
            return false
        }
        val item = other
        return this.packageName == item.packageName && this.icon == item.icon && this.versionCode == item.versionCode && this.dataSize == item.dataSize && this.lastUpdated == item.lastUpdated && this.installTime == item.installTime && this.cacheSize == item.cacheSize && this.totalSize == item.totalSize
    }

    /**
     * Folds the fields in equals order with a factor of 31, taking null as 0 and each long through
     * Long.hashCode. For example, all defaults give 0, and versionCode 1 alone gives 31^5 =
     * 28629151. Every field is mutable, so an item kept in a hash set or map must not be changed.
     */
    override fun hashCode(): Int {
        return ((((((((this.packageName?.hashCode() ?: 0) * 31 + (this.icon?.hashCode() ?: 0)) * 31 + this.versionCode) * 31 + java.lang.Long.hashCode(this.dataSize)) * 31 + java.lang.Long.hashCode(this.lastUpdated)) * 31 + java.lang.Long.hashCode(this.installTime)) * 31 + java.lang.Long.hashCode(this.cacheSize)) * 31 + java.lang.Long.hashCode(this.totalSize))
    }

    /**
     * Puts a decoded label piece before each field and one more piece at the end; the icon shows
     * through its own toString.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 99) + this.packageName + StringDecoder.decode(byteArrayOf(), 163) + this.icon + StringDecrypter.decode(byteArrayOf(), 9) + this.versionCode + StringDecrypter.decode(byteArrayOf(), 52) + this.dataSize + StringDecoder.decode(byteArrayOf(), 83) + this.lastUpdated + StringDecrypter.decode(byteArrayOf(), 85) + this.installTime + StringDecrypter.decode(byteArrayOf(), 83) + this.cacheSize + StringDecrypter.decode(byteArrayOf(), 212) + this.totalSize + StringDecrypter.decode(byteArrayOf(), 165)
    }
}
