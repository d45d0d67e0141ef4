/*
 * Builds the DailyWeatherService on first use with an HttpClients client and a Gson converter,
 * then keeps it in a singleton object.
 */
package app.net.client

import OOO0000.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0OOO0O0_2
import app.base.http.HttpClients
import app.net.api.DailyWeatherService
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WeatherApis {

    /**
     * 日天气预报 API
     */
    val dailyApi: DailyWeatherService get() = dailyApiLazy.value
    /**
     * Built once on the first read of dailyApi; the trailing slash in the base URL lets the
     * relative path cy/daily/v4 append to it.
     */
    private val dailyApiLazy = lazy {

        val client = HttpClients.createClient(true, false)

        Retrofit
            .Builder()
            .baseUrl("https://app.forecast.example/")
            .addCallAdapterFactory(o0OOO0O0_2.o0oOOOoo(o0oOOOoo.ooOOooo()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(DailyWeatherService::class.java)
    }

}
