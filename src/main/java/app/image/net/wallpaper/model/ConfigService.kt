/*
 * Provides one process-wide ConfigService that hands out ConfigApi proxies backed by a single
 * Retrofit object. Creating the instance first initializes the page repository. The Retrofit
 * object, with its HTTP client, base URL, call adapter and Gson converter, is built only when
 * retrofit is first read, usually through createApi.
 */
package app.image.net.wallpaper.model

import app.base.net.http.client.HttpClientFactory
import app.common.util.text.decode.StringDecoder2
import app.pagecache.PageRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ConfigApi Service Manager
 */
class ConfigService {
    companion object {
        /**
         * Synchronized so that concurrent first calls to getInstance build one instance, and the
         * init block runs once.
         */
        private val serviceLazy =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConfigService() }

        fun getInstance(): ConfigService {
            return serviceLazy.value
        }
    }

    init {
        PageRepository.getInstanceLazy().initialize()
    }

    /**
     * Kotlin's default lazy mode is also synchronized, so this builder runs at most once per
     * instance.
     */
    private val retrofitLazy = lazy {
        val client =
            HttpClientFactory.create(true, false)

        Retrofit.Builder()
            .baseUrl(StringDecoder2.decode(
                byteArrayOf(),
                1
            ))
            .client(client)
            .addCallAdapterFactory(OOO0000.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0OOO0O0_2.o0oOOOoo(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val retrofit: Retrofit by retrofitLazy

    /**
     * Each call returns a new proxy over the shared Retrofit object.
     */
    fun createApi(): ConfigApi {
        return retrofit.create(ConfigApi::class.java)
    }
}
