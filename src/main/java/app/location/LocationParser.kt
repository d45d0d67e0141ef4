/*
 * Turns a "longitude,latitude" string into a LatLon.
 */
package app.location

import app.location.geo.LatLon

object LocationParser {

    fun parse(location: String): LatLon {
        // Sentinel returned when the text doesn't split into exactly two parts: "1,2,3" gives
        // (-1.0, -1.0).
        val latLon = LatLon(-1.0, -1.0)
        val splits = location.split(',')
        if (splits.size != 2) return latLon
        // Longitude comes first: "116.4,39.9" gives longitude 116.4 and latitude 39.9.
        latLon.longitude = splits[0].toDouble()
        latLon.latitude = splits[1].toDouble()
        return latLon
    }
}
