/*
 * Declares the daily-forecast Retrofit endpoint GET cy/daily/v4, resolved against the base URL of
 * whichever Retrofit builds it.
 */
package app.net.api

import app.weather.entity.DailyResponse
import app.weather.entity.WeatherData
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Latitude is sent as query parameter x and longitude as y.
 */
interface DailyWeatherService {

    /**
     * 获取短期的日预报
     */
    @GET("cy/daily/v4")
    fun getDailyForecast(@Query("x") latitude: String, @Query("y") longitude: String): oo0O0000_2<DailyResponse<WeatherData>>
}
