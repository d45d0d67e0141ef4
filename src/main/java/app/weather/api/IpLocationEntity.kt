/*
 * A Gson-mapped IP location result. It holds nullable strings for region, network and status
 * fields. It also keeps a raw "longitude,latitude" string and an invTime in seconds, which it
 * converts to a LatLon and to milliseconds. Equality and hashing cover all twelve serialized
 * fields.
 */
package app.weather.api

import app.location.LocationParser
import app.location.geo.LatLon
import com.google.gson.annotations.SerializedName

class IpLocationEntity {
    @SerializedName("adcode")
    var adcode: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("infocode")
    var infocode: String? = null

    @SerializedName("ip")
    var ip: String? = null

    @SerializedName("isp")
    var isp: String? = null

    /**
     * Private, so callers read it only as a parsed LatLon through getLocation.
     */
    @SerializedName("location")
    private var location: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("invTime")
    var invTime: String? = null

    /**
     * Throws NullPointerException if the field was absent from the JSON. Text without exactly one
     * comma gives (-1.0, -1.0), and non-numeric parts throw from the parser.
     */
    fun getLocation(): LatLon {
        return LocationParser.parse(location!!)
    }

    val invTimeMillis: Long
        get() {
            // invTime is treated as seconds: "1700" gives 1700000. A null or non-numeric value
            // throws inside the try, and the catch turns it into 0.
            return try {
                invTime!!.toLong() * 1000
            } catch (e: Exception) {
                0L
            }
        }

    /**
     * Null-aware string comparison of every serialized field, including the private location. It
     * uses the same fields as hashCode, so equal entities hash equally.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is IpLocationEntity -> false
            adcode != other.adcode -> false
            city != other.city -> false
            country != other.country -> false
            district != other.district -> false
            info != other.info -> false
            infocode != other.infocode -> false
            ip != other.ip -> false
            isp != other.isp -> false
            location != other.location -> false
            province != other.province -> false
            status != other.status -> false
            invTime != other.invTime -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 before the running result is multiplied by 31 and the next
        // field's hash is added.
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infocode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (invTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnIpEntity(adcode=$adcode, city=$city, country=$country, district=$district, info=$info, infocode=$infocode, ip=$ip, isp=$isp, location=$location, province=$province, status=$status, invTime=$invTime)"
    }
}
