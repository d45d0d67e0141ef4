/*
 * Keeps eleven relative API path strings in one mutable ArrayList on the companion object,
 * readable without creating an instance.
 */
package app.weather.config

class ApiPaths {
    companion object {
        val paths = arrayListOf(
            "GetGeoAddressbyName/v1",
            "GetGeoAddressbyLocation/v1",
            "v3/geocode/regeo",
            "v3/ip",
            "cy/getIpAddr",
            "getHotCitys/v1",
            "getAreaListBySelect/v1",
            "getAreaListBySearch/v1",
            "recordCityClick/v1",
            "GetGeoAddressbyName/v2",
            "cy/getIpInfo",
        )
    }
}
