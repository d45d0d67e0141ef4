/*
 * Builds and caches two Retrofit services: an IpInfoService made by ApiClientFactory, and an
 * IpInfo service on the AMap REST host that uses an HttpClients client. Each lazy builds its
 * service on first access and reuses it afterwards, and the companion instance gives one shared
 * NetworkApis. Both paths add a JsonBodyInterceptor to OkHttp, one through a Receiver hook and the
 * other through a callback set on HttpClients.
 */
package app.net.client

import OOO0000.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0OOO0O0_2
import app.base.http.HttpClients
import app.model5.Receiver
import network.api.client.ApiClientFactory
import app.net.api.IpInfo
import app.net.api.IpInfoService
import app.report.event.interceptor.JsonBodyInterceptor as WeatherInterceptor
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApis {

    /**
     * IP 信息服务
     */
    val ipInfoService: IpInfoService get() = ipInfoServiceLazy.value
    /**
     * Built on the first read of ipInfoService, and later reads return the same service.
     */
    private val ipInfoServiceLazy = lazy {
        ApiClientFactory.createService(
            "https://app.service.example",
            IpInfoService::class.java,
            InterceptorConfigurer
        )
    }

    /**
     * 高德地图 API
     */
    private val amapIpInfoLazy = lazy {

        // The callback is set on HttpClients before createClient is called here.
        HttpClients.setAdDataCallback(AmapClientConfigurer())

        val client = HttpClients.createClient(true, false)

        Retrofit
            .Builder()
            .baseUrl("https://restapi.amap.com")
            .client(client)
            .addCallAdapterFactory(o0OOO0O0_2.o0oOOOoo(o0oOOOoo.ooOOooo()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IpInfo::class.java)

    }

    // OkHttpClient 配置接口
    private object InterceptorConfigurer : Receiver<OkHttpClient.Builder> {
        override fun accept(builder: OkHttpClient.Builder) {
            builder.addInterceptor(WeatherInterceptor())
        }
    }

    // OkHttpClient 配置接口
    private class AmapClientConfigurer : HttpClients.AdDataCallback {
        override fun configureClient(builder: OkHttpClient.Builder?) {
            // The safe call skips a null builder.
            builder?.addInterceptor(WeatherInterceptor())
        }

        /**
         * Leaves the Retrofit builder unchanged, so only the OkHttp builder is configured.
         */
        override fun configureRetrofit(serviceClass: Class<*>?, builder: Retrofit.Builder?) {}
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApis() }
        val instance: NetworkApis get() = instanceLazy.value
    }
}
