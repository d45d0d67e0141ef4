/*
 * Holds a city's name, area code, coordinates and address fields read from JSON, plus two fields
 * marked transient for selection and street name. showLocationName builds its display text on
 * every read by calling buildCacheName, which uses the appendAddressPart extension to put a prefix
 * before formatAddress. Equality and hashing both use only name and adCodeAmap.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

/**
 * 城市信息包装
 *
 */
open class CityInfo {

    @FieldName("n")
    var name: String = ""

    @FieldName("ac")
    var adCodeAmap: String = ""

    @FieldName("lng")
    var lng: String = ""

    @FieldName("lat")
    var lat: String = ""

    @FieldName("district")
    var district: String = ""

    @FieldName("formatAddress")
    var formatAddress: String = ""

    @FieldName("formatDistrict")
    var formatDistrict: String = ""

    /** 是否选中 */
    @Transient
    @JvmField
    var selected: Boolean = false

    /** 街道名称 */
    @Transient
    @JvmField
    var streetName = ""

    /** 生成显示的具体地址 */
    val showLocationName: String get() = buildCacheName()

    fun buildCacheName(): String {
        return buildString {
            // Uses the first non-empty source in the order formatAddress, district, name,
            // streetName, and yields an empty string when all four are empty.
            when {
                formatAddress.isNotEmpty() -> {
                    appendAddressPart(formatAddress)
                    append(formatAddress)
                }
                district.isNotEmpty() -> {
                    append(district)
                }
                name.isNotEmpty() -> {
                    append(name)
                }
                streetName.isNotEmpty() -> {
                    append(streetName)
                }
            }
        }
    }

    /**
     * 格式化当前显示位置
     * @param locationName String 具体地址
     */
    fun StringBuilder.appendAddressPart(locationName: String) {
        // Example: formatDistrict "Haidian" and formatAddress "Zhongguancun" give "Haidian
        // Zhongguancun". When the two are equal, name is used as the prefix instead, unless it
        // matches as well.
        if (locationName != formatDistrict) {
            append(formatDistrict)
            append(" ")
        } else if (locationName != name) {
            append(name)
            append(" ")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CityInfo

        // Equality depends only on name and adCodeAmap, which matches hashCode, so entries that
        // differ only in coordinates or selection compare equal.
        if (name != other.name) return false
        if (adCodeAmap != other.adCodeAmap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + adCodeAmap.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityInfo(name='$name', adCodeAmap='$adCodeAmap', lng='$lng', lat='$lat', district='$district', streetName='$streetName', selected=$selected, formatAddress='$formatAddress', formatDistrict='$formatDistrict', showLocationName='$showLocationName')"
    }


}
