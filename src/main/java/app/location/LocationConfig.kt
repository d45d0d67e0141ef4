/*
 * A process-wide singleton that sets up the AMap location client and exposes the weather
 * repository's own-IP lookup as an RxJava stream. The client and its option are created lazily.
 * The init block records privacy consent for the application and then attaches the option from
 * createLocationOption to the client. Because it runs when the object is first touched, callers
 * reading locationClient get a client that already has that option. Other code reads applicationOf
 * and weatherRepository from here.
 */
package app.location

import android.app.Application
import android.content.Context
import android.location.Location
import app.image.request.lifecycle.Resource
import app.lifecycle.queue.AppContextHolder
import app.weather.api.IpLocationEntity
import weather.repository.imp.WeatherRepositoryImp
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.asObservable

object LocationConfig {
    private val defaultLocation = Location("none")

    /**
     * Resolved during object initialisation, before the init block, so both the consent calls and
     * the client constructor can use it.
     */
    val applicationOf: Application = AppContextHolder.getApplication()

    /**
     * Both the shown and the agreed flags are passed as true unconditionally for the given
     * context.
     */
    fun updatePrivacy(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    val weatherRepository: WeatherRepositoryImp = WeatherRepositoryImp.instance

    /**
     * Built on its first read, which the init block triggers only after updatePrivacy has run.
     */
    private val clientLazy: Lazy<AMapLocationClient> = lazy {
        AMapLocationClient(applicationOf.applicationContext)
    }

    private val optionLazy: Lazy<AMapLocationClientOption> = lazy {
        createLocationOption()
    }

    val locationOption: AMapLocationClientOption
        get() {
            return optionLazy.value
        }

    val locationClient: AMapLocationClient
        get() {
            return clientLazy.value
        }

    /**
     * 默认的定位参数 client
     */
    init {
        // Order matters: consent is recorded first, and the next line's read of locationClient is
        // what constructs the client.
        updatePrivacy(applicationOf)
        locationClient.setLocationOption(locationOption)
    }

    /**
     * asObservable turns the repository's coroutine Flow into an Observable.
     * BackpressureStrategy.LATEST keeps only the newest undelivered Resource when the subscriber
     * is slower than emissions.
     */
    fun observeOwnWeather(): Flowable<Resource<IpLocationEntity?>> {
        return weatherRepository.getOwnIp()
            .asObservable<Resource<IpLocationEntity?>>()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Returns a new option on every call: a high-accuracy single fix with address lookup, a 6000
     * ms HTTP timeout and the location cache enabled.
     */
    fun createLocationOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setGpsFirst(false)
        option.setHttpTimeOut(6000L)
        option.setInterval(2000L)
        option.setNeedAddress(true)
        option.setOnceLocation(true)
        option.setOnceLocationLatest(false)
        // This setter is static, so it changes the protocol for every option object, not only this
        // one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.setSensorEnable(false)
        option.setMockEnable(true)
        option.setWifiScan(true)
        option.setLocationCacheEnable(true)
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)

        return option
    }
}
