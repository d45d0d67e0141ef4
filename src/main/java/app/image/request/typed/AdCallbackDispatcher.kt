package app.image.request.typed

import app.network.http.client.factory.HttpClientFactory
import okhttp3.OkHttpClient

/** Holds the one OkHttp client that Glide's network loader shares on older platforms. */
object AdCallbackDispatcher {
    private val client: OkHttpClient by lazy { HttpClientFactory.createClient(false, true) }

    @JvmStatic
    fun okHttpClient(): OkHttpClient = client
}
