package app.network.http.client.factory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/** Builds the OkHttp clients that the image downloads use. */
object HttpClientFactory {

    /** [logBody] logs each exchange in full; [retry] retries a request when the connection fails. */
    @JvmStatic
    fun createClient(logBody: Boolean, retry: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retry)
        if (logBody) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        return builder.build()
    }
}
