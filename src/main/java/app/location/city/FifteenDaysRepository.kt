/*
 * Supplies fifteen-day weather data for a location, keyed by adCodeAmap, taking it from the
 * key-value store while the stored copy is fresh and from the daily forecast API otherwise.
 * getFifteenDays reads the stored entity through readCache and either parses its JSON text with
 * Gson or delegates to fetchFifteenDays. fetchFifteenDays validates each response through
 * ResponseMapper and pushes Loading or Failure values into resultRelay. cacheFifteenDays then
 * writes the data resultRelay currently holds under "api:weather:fifteendays:<adCodeAmap>", so the
 * relay must be updated before it is called.
 */
package app.location.city

import app.image.request.lifecycle.Resource
import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import app.net.api.DailyWeatherService
import app.net.client.WeatherApis
import app.weather.entity.DailyResponse
import app.weather.entity.WeatherData
import o0ooo.ooooO0oO.o0Oo0Oo
import app.adapter.oo0O00OO
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Consumer

object FifteenDaysRepository {
    init {
        // Relays that are created but never read.
        o0Oo0Oo<Resource<WeatherData>>(Resource.Failure("error"))
        o0Oo0Oo<Resource<WeatherData>>(Resource.Failure("error"))
        o0Oo0Oo<Resource<WeatherData>>(Resource.Failure("error"))
    }

    private val resultRelay = o0Oo0Oo<Resource<WeatherData>>(Resource.Failure("error"))

    val api: DailyWeatherService
        get() = WeatherApis.dailyApi

    fun cacheFifteenDays(adCodeAmap: String) {
        // An empty code skips the write, so nothing is stored under the bare prefix key.
        if (adCodeAmap.isNotEmpty()) {
            val weather = resultRelay.oO00OO0O()?.data
            if (weather != null) {
                // Only the write matters; the stored entry is not used.
                KvLite.rx.putObject("api:weather:fifteendays:${adCodeAmap}", weather)
                    .oo0O00OO { }
            }
        }
    }

    fun readCache(adCodeAmap: String): oo0O0000_2<KvEntity> {
        return KvLite.rx.getEntity("api:weather:fifteendays:${adCodeAmap}").o000000O(KvEntity("")).OOO0000()
    }

    fun getFifteenDays(
        longitude: String,
        latitude: String,
        adCodeAmap: String
    ): oo0O0000_2<WeatherData> {
        return readCache(adCodeAmap).o0ooOO0 { item ->
            // Cached data is used only while it is younger than two hours.
            if (item.key.isNullOrEmpty() || item.text.isNullOrEmpty() || System.currentTimeMillis() - item.updatedAt >= 60 * 60 * 2 * 1000) {
                fetchFifteenDays(longitude, latitude, adCodeAmap)
            }else{
                oo0O0000_2.ooooO0Oo (com.google.gson.Gson().fromJson(item.text, WeatherData::class.java))
                    .o0o00OOO(o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo.ooOOooo())
                    .ooooO0oO(Consumer {
                         resultRelay.OOO0000(Resource.Success())
                    })
                    .oO00oO00(Consumer {
                        resultRelay.oo0O0000(Resource.Loading(it))
                    })
                    .oooOo(Consumer {
                       resultRelay.oo0O0000(Resource.Failure("error"))
                    })
            }
        }
    }

    fun fetchFifteenDays(
        longitude: String,
        latitude: String,
        adCodeAmap: String
    ): oo0O0000_2<WeatherData> {
        return api.getDailyForecast(longitude, latitude)
            .o0OO0(ResponseMapper)
            .oo0OOoOo(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo())
            .o0o00OOO(o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo.ooOOooo())
            .oO00oO00 {
                resultRelay.oo0O0000(Resource.Loading(it))
                // This must come after the Loading push above, because cacheFifteenDays stores
                // whatever data resultRelay holds at that moment.
                cacheFifteenDays(adCodeAmap)
            }
            .oooOo(RelayErrorConsumer)
    }


    private object ResponseMapper : Function<DailyResponse<WeatherData>, WeatherData> {
        override fun apply(t: DailyResponse<WeatherData>): WeatherData {
            val weatherData = t.result
            val status = t.status
            val weatherDataStatus = weatherData?.daily?.status
            // A null result or daily yields a null status, which also fails this check, so the
            // non-null assertions below hold whenever it passes.
            if (status != "ok" || weatherDataStatus != "ok") {
                throw RuntimeException()
            }
            return t.result!!.daily!!
        }
    }

    private object RelayErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Every fetch error becomes the same Failure value, so the cause is not kept.
            resultRelay.oo0O0000(Resource.Failure("error"))
        }
    }
}
