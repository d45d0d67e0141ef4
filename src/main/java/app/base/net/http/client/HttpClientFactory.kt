package app.base.net.http.client

import okhttp3.OkHttpClient

/** The client factory that the wallpaper config service calls: same clients as the image downloads'. */
object HttpClientFactory {

    /** [logBody] logs each exchange in full; [retry] retries a request when the connection fails. */
    @JvmStatic
    fun create(logBody: Boolean, retry: Boolean): OkHttpClient =
        app.network.http.client.factory.HttpClientFactory.createClient(logBody, retry)
}
