package app.base.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp clients: the registered configurer shapes each new client. The setting
 * "app.server" (a system property, e.g. http://127.0.0.1:8080) points every request at that server.
 */
object HttpClients {

    const val SERVER_SETTING = "app.server"

    interface AdDataCallback {
        fun configureClient(builder: OkHttpClient.Builder?)
        fun configureRetrofit(serviceClass: Class<*>?, builder: Retrofit.Builder?)
    }

    @Volatile
    private var configurer: AdDataCallback? = null

    fun setAdDataCallback(callback: AdDataCallback?) {
        configurer = callback
    }

    /** Sends a request to the server of the "app.server" setting, when it is set. */
    val serverSetting = Interceptor { chain ->
        val request = chain.request()
        val server = System.getProperty(SERVER_SETTING)?.toHttpUrlOrNull()
        if (server == null) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnFailure)
            .followRedirects(followRedirects)
            .addInterceptor(serverSetting)
        configurer?.configureClient(builder)
        return builder.build()
    }
}
