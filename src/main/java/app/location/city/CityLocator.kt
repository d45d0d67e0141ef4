/*
 * Reads the cities saved in KvLite as Gson JSON and republishes them as Resource values through
 * three holders, and works out the device's city from an IP lookup with a time-based cache. On
 * first access, the init block runs the three subscribe methods, which each read the current city,
 * the located city and the added-city list once. loadCachedIpCity chooses between the cached IP
 * city and queryOwnIp. queryOwnIp builds a CityInfo from LocationConfig, stores the refresh
 * interval and caches the result for the next call.
 */
package app.location.city

import app.image.request.lifecycle.Resource
import app.kv.repo.KvLite
import app.location.LocationConfig
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.LogWrapper.TagLogger
import app.weather.api.IpLocationEntity
import app.weather.entity.CityInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import o0ooo.ooooO0oO.o0Oo0Oo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CityLocator {

    /**
     * Keys into KvLite. queryOwnIp writes KEY_CITY_IP_LOCATED and KEY_CITY_LOCATED_INV_TIME, and
     * loadCachedIpCity reads them back.
     */
    private const val KEY_CITIES_ADDED = "cities:added"
    private const val KEY_LOCATED_CITY = "city:located"
    private const val KEY_CURRENT_CITY = "city:current"
    private const val KEY_CITY_IP_LOCATED = "city:ip:located"
    private const val KEY_CITY_LOCATED_INV_TIME = "city:located:inv:time"

    // 定位的城市
    private val cityInfoSubject: o0Oo0Oo<Resource<CityInfo>> = o0Oo0Oo<Resource<CityInfo>>(Resource.Failure("error"))

    // 增加过的城市
    private val cityListSubject: o0Oo0Oo<Resource<List<CityInfo>>> = o0Oo0Oo<Resource<List<CityInfo>>>(Resource.Failure("error"))


    // 当前城市
    private val locatedCitySubject: o0Oo0Oo<Resource<CityInfo>> = o0Oo0Oo<Resource<CityInfo>>(Resource.Failure("error"))


    //region 公共方法
    fun subscribeCityList(){
        // The stored string is parsed with a parameterized List<CityInfo> type token, because a
        // raw List type would not tell Gson the element type. Results are delivered on the main
        // thread.
        KvLite.rx.getString(KEY_CITIES_ADDED)
            .map { Gson().fromJson<List<CityInfo>>(it, TypeToken.getParameterized(List::class.java, CityInfo::class.java).type) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                {
                    // A read or parse error replaces cityListSubject's value with
                    // Failure("error"). A successful list is wrapped in Resource.Loading on the
                    // next handler.
                    cityListSubject.oo0O0000(Resource.Failure("error"))
                },
                {
                    cityListSubject.oo0O0000(Resource.Loading(it))
                },
            )
    }

    /**
     * Feeds cityInfoSubject from KEY_LOCATED_CITY, while subscribeCurrentCity feeds
     * locatedCitySubject from KEY_CURRENT_CITY.
     */
    fun subscribeLocatedCity(){
        observeLocatedCity()
            .subscribeBy(
                {
                    cityInfoSubject.oo0O0000(Resource.Failure("error"))
                },
                {
                    cityInfoSubject.oo0O0000(Resource.Loading(it))
                },

            )
    }

    fun subscribeCurrentCity(){
        observeCurrentCity()
            .subscribeBy(
                {
                    locatedCitySubject.oo0O0000(Resource.Failure("error"))
                },
                {
                    locatedCitySubject.oo0O0000(Resource.Loading(it))
                },

                )
    }

    /**
     * Reads and parses the city once per subscription. A JSON parse failure arrives as an error,
     * which the subscribe methods turn into Failure("error").
     */
    fun observeLocatedCity(): Single<CityInfo> {
        return KvLite.rx.getString(KEY_LOCATED_CITY)
            .map { Gson().fromJson(it, CityInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeCurrentCity(): Single<CityInfo> {
        return KvLite.rx.getString(KEY_CURRENT_CITY)
            .map { Gson().fromJson(it, CityInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
    }
    //endregion


    //region Ip定位
    private val cityManagerLazy: Lazy<TagLogger> = lazy {
        // The logger is created on the first use of cityManager.
        LogWrapper.obtainTagLogger("CityManager")
    }

    private val cityManager: TagLogger get() = cityManagerLazy.value

    /**
     * Must stay below the three subject declarations, because Kotlin initializes an object's
     * properties and init blocks in declaration order and these calls write to the subjects.
     */
    init {
        subscribeCurrentCity()
        subscribeLocatedCity()
        subscribeCityList()
    }
    private val buildUiInitStatus = AtomicBoolean(false)

    /**
     * 获取城市.
     * -->先从本地中获取城市
     * -->判断是否超过时间;是,调用接口更新;否,直接缓存返回
     */
    fun loadCachedIpCity(): Flowable<CityInfo> {
        // just(1) with flatMap delays the KvLite reads until subscription, and subscribeOn moves
        // them to the io scheduler.
        return Flowable.just(1)
            .flatMap { _ ->
                val ipCity = KvLite.getEntity(KEY_CITY_IP_LOCATED)
                if (ipCity != null) {
                    val cachedCity = Gson().fromJson(ipCity.text, CityInfo::class.java)
                    // Defaults to 0 when queryOwnIp has never stored an interval, so the age check
                    // then always calls the lookup.
                    val locatedTime = KvLite.getLong(KEY_CITY_LOCATED_INV_TIME, 0)
                    LogWrapper.info("自有ip接口请求间隔-->$locatedTime--毫秒秒")
                    // 超时,更新
                    if (abs(ipCity.updatedAt - System.currentTimeMillis()) >= locatedTime) {
                        // Reached when the cached entry's age is at least the interval. An entry
                        // saved 90,000 ms ago with a 60,000 ms interval refreshes here, while one
                        // saved 10,000 ms ago returns the cache. Because of abs, a timestamp ahead
                        // of the clock also counts by its distance.
                        val queryOwnIp = queryOwnIp()
                        queryOwnIp
                    }
                    // 不满足条件，命中缓存
                    else {
                        Flowable.just(cachedCity)
                    }

                } else {
                    // 不存在本地缓存,调用接口
                    queryOwnIp()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 转换为省、市【精简的】
     * 110101（东城区）-->取前4位:1101;-->拼接00 后返回：110100
     * 930300(赛里木)-->取前4位:9303-->拼接00 后返回：930300
     */
    fun String.toSimpleCityCode(): String {
        // Codes shorter than six characters come back unchanged, and longer ones are cut to six,
        // so "1234567" becomes "123400".
        var ad_code = this
        if (ad_code.length>=6){
            ad_code = ad_code.substring(0, 4) + "00"
        }

        return ad_code
    }

    /**
     * 查询自有服务器定位
     */
    fun queryOwnIp(): Flowable<CityInfo> {
        // Each emission from LocationConfig.observeOwnWeather becomes one CityInfo. Data of any
        // other type than IpLocationEntity ends the stream with an error.
        return LocationConfig.observeOwnWeather()
            .flatMap {
                if (it.data is IpLocationEntity) {
                    val ipEntity = it.data as IpLocationEntity
                    cityManager.info("RxLocation longitude:${ipEntity.getLocation().longitude} latitude:${ipEntity.getLocation().latitude}")
                    val cityInfo = CityInfo().apply {
                        // The !! on adcode, city and district throws if the entity lacks them,
                        // which also ends the Flowable with an error.
                        adCodeAmap = ipEntity.adcode!!.toSimpleCityCode()
                        name = ipEntity.city!!
                        district = ipEntity.district!!
                        lat = ipEntity.getLocation().latitude.toString()
                        lng = ipEntity.getLocation().longitude.toString()
                    }
                    // Stores the server-given interval that loadCachedIpCity compares against the
                    // cache age.
                    KvLite.putLong(KEY_CITY_LOCATED_INV_TIME, ipEntity.invTimeMillis)
                    Flowable.just(cityInfo)
                } else {
                    throw  RuntimeException("unknown location $it")
                }
            }
            // 缓存ip定位结果
            .doOnNext {
                oo0O00OO.oOOOo0oO.ooOOooo.o0OOO0O0.ooOOooo.oo0o0oOO.o0oOOOoo.o000000O(it.adCodeAmap)
                // Writes the city under KEY_CITY_IP_LOCATED, the entry loadCachedIpCity reads. The
                // write runs as its own subscription and is not awaited before the city goes
                // downstream.
                KvLite.rx.putObject(KEY_CITY_IP_LOCATED, it).subscribeBy(onSuccess = {})
            }
            .doOnComplete {
                // Logged only when the upstream location Flowable completes.
                cityManager.info("RxLocation onComplete")
            }
    }
    //endregion

}
