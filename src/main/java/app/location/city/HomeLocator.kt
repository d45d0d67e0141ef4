/*
 * Loads weather for the city from CityLocator.loadCachedIpCity() and publishes the parsed result.
 * The city goes through LocationToWeather, which fetches data from
 * FifteenDaysRepository.getFifteenDays by its coordinates. RawToLocation then turns that data into
 * a WeatherResult using the single shared parser. LocationSaver hands the result to
 * locationSubject, which callers reach through locationStream, and failures are only logged.
 */
package app.location.city

import app.logging.wrapper.LogWrapper
import app.weather.entity.CityInfo
import app.weather.entity.WeatherData
import app.weather.model2.WeatherParser
import app.weather.model2.WeatherResult
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Consumer
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import io.reactivex.rxjava3.core.ObservableSource
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0

object HomeLocator {

    /**
     * One parser instance lives as long as this object and is reused by RawToLocation on every
     * load.
     */
    private val parser = WeatherParser()

    init {
        // created but never used
        o0Oo0Oo<Any>()
    }

    private val locationSubject = o0Oo0Oo<WeatherResult>()

    /**
     * Returns locationSubject itself, typed as o0o0O0, so callers share the same instance that
     * LocationSaver feeds.
     */
    val locationStream: o0o0O0<WeatherResult>
        get() = locationSubject

    fun loadWeather() {
        // The cached city is turned into an observable with toObservable(), then LocationToWeather
        // and RawToLocation are applied in that order.
        oo0O0000_2.wrap(CityLocator.loadCachedIpCity().toObservable())
            .o0ooOO0(LocationToWeather)
            .o0OO0(RawToLocation)
            .oo0OOoOo(o0oOOOoo.ooOOooo()) // 网络线程
            .o0o00OOO(ooOOooo.ooOOooo()) // 主线程
            .subscribe(LocationSaver, LocationErrorLogger)
    }

    private object LocationErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Only the throwable's message is logged, so an exception without a message is logged
            // with null as its text.
            LogWrapper.info("定位天气加载失败-->" + t.message)
        }
    }

    object LocationSaver : Consumer<WeatherResult> {
        override fun accept(t: WeatherResult) {
            locationSubject.oo0O0000(t)
        }
    }

    object LocationToWeather : Function<CityInfo, ObservableSource<out WeatherData>> {
        override fun apply(t: CityInfo): ObservableSource<out WeatherData> {
            if (t == null) {
                throw Exception()
            }
            LogWrapper.info("当前定位城市-->" + t.name)
            // Longitude is passed before latitude, followed by the adCodeAmap code.
            return FifteenDaysRepository.getFifteenDays(t.lng, t.lat, t.adCodeAmap)
        }
    }

    object RawToLocation : Function<WeatherData, WeatherResult> {
        override fun apply(t: WeatherData): WeatherResult {
            return parser.parseWeather(t)
        }
    }

}
