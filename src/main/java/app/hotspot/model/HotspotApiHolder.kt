/*
 * Singleton that builds the HotspotApi through ServiceFactory on first access. Kotlin's default
 * synchronized lazy ensures api and apiService() always return that same instance.
 */
package app.hotspot.model

import network.retrofit.ServiceFactory
import text.cipher.StringDecoder

object HotspotApiHolder {
    private val lazyApi: Lazy<HotspotApi> = lazy {
        ServiceFactory.create(
            HotspotApi::class.java,
            StringDecoder.decode(byteArrayOf(), 52),
            true,
            true
        )
    }

    val api: HotspotApi
        get() = lazyApi.value

    fun apiService(): HotspotApi = api
}
