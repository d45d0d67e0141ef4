package network.retrofit

import network.api.client.ApiClientFactory

/** The Retrofit service factory under the name that the hotspot code uses: hands on to ApiClientFactory. */
object ServiceFactory {
    /** The two flags' meaning is not in the first commit; every service gets ApiClientFactory's client. */
    fun <T> create(clazz: Class<T>, baseUrl: String, flag: Boolean, flag2: Boolean): T =
        ApiClientFactory.createService(baseUrl, clazz)
}
