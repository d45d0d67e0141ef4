/*
 * A mutable longitude and latitude pair that compares and hashes by value.
 */
package app.location.geo

class LatLon(var longitude: Double, var latitude: Double) {

    override fun equals(other: Any?): Boolean {
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, so it agrees with
        // Double.hashCode.
        if (this ===other)return true
        return other is LatLon
                && longitude.compareTo(other.longitude) == 0
                && latitude.compareTo(other.latitude) == 0
    }

    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "WeatherLatLon(longitude=$longitude, latitude=$latitude)"
    }
}
