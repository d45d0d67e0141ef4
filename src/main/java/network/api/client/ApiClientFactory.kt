/*
 * Builds Retrofit services on OkHttp clients that share one dispatcher and one disk cache.
 * createService passes the caller's builder tweak to createHttpClient, which sets timeouts, direct
 * connections, a header, the server-setting interceptor and a logger, then hands the client to
 * createRetrofit, which adds Gson conversion and call adapters. The holders are lazy, so
 * AppHolder.context must be ready before the first client is built.
 */
package network.api.client

import android.os.Build
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import app.common.util.DebugUtils
import app.files.theme.AppHolder
import app.files.theme.KeyProvider
import network.api.client.adapter.CallAdapterFactory
import network.api.log.core.LogUtils
import app.model5.Receiver
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {

    /**
     * Sharing one Dispatcher means every client draws on the same thread pool and request limits.
     */
    private val dispatcherHolder by lazy {
        Dispatcher()
    }

    // One cache for every client: two caches may not share the directory
    private val cacheHolder by lazy {
        // The cap is 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache(
            File(
                AppHolder.context.cacheDir,
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 253)
            ),
            10L * 1024 * 1024
        )
    }

    /**
     * A null configure keeps these defaults unchanged.
     */
    fun createHttpClient(configure: Receiver<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher())
            .proxySelector(NoProxySelector())
            .cache(cacheHolder)
            .addInterceptor(
                HeaderInterceptor(
                    "${oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 191)}${Build.VERSION.SDK_INT};"
                )
            )
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(5L * 60, TimeUnit.SECONDS)
            .readTimeout(5L * 60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(app.base.http.HttpClients.serverSetting)
            .addInterceptor(
                HttpLoggingInterceptor(HttpLogger())
                    .apply { level = if (DebugUtils.isDebugBuild()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }
            )
        // configure runs after every default is set, so it can override timeouts or add
        // interceptors that run after the logger.
        configure?.accept(builder)
        return builder.build()
    }

    /**
     * Retrofit asks call adapter factories in the order they were added, so
     * CallAdapterFactory.create() only gets return types the first factory declines.
     */
    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(
                OOO0000.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0OOO0O0_2.o0oOOOoo(
                    o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo()
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CallAdapterFactory.create())
            .build()
    }

    /**
     * Each call builds a new client and Retrofit, but all of them share the dispatcher and cache.
     */
    fun <T> createService(
        baseUrl: String,
        clazz: Class<T>,
        configure: Receiver<OkHttpClient.Builder>? = null
    ): T {
        return createRetrofit(baseUrl, createHttpClient(configure))
            .create(clazz)
    }

    /**
     * Calling cancelAll on this dispatcher stops requests from every service built here.
     */
    fun dispatcher(): Dispatcher = dispatcherHolder

    /**
     * headerValue ends with the SDK level and a semicolon, so on SDK 33 it ends in "33;".
     */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // The header's name is a hidden string; OkHttp refuses an empty name, so none is sent then.
            val name = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 228)
            return if (headerValue.isNotEmpty() && name.isNotEmpty()) {
                // header() replaces any value already set under that name instead of adding a
                // second one.
                val request = original.newBuilder()
                    .header(name, headerValue)
                    .method(original.method, original.body)
                    .build()
                chain.proceed(request)
            } else {
                chain.proceed(original)
            }
        }
    }

    /**
     * The logger runs only in debug builds, because release builds set the level to NONE.
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogUtils.log(
                KeyProvider,
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 177),
                message
            )
        }
    }

    /**
     * Every request connects directly and ignores the device's proxy settings.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        /**
         * With no proxy in use, there is nothing to record or retry here.
         */
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
        }
    }
}
