/*
 * Stores and reads TimedValue objects as JSON strings in KvLite, using the Gson instance supplied
 * by AppContextHolder. put serialises a value and writes it under its key. get reads the string
 * back, parses it with the caller's Type and wraps the Rx result. On both paths, when
 * DateUtils.isDifferentDay reports the stored timestamp, the timestamp is reset to the current
 * time first.
 */
package app.cache.json

import app.kv.repo.KvEntity
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.transition.shared.DateUtils
import com.google.gson.Gson
import java.lang.reflect.Type
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2
import io.reactivex.rxjava3.functions.Function

/**
 * 描述：json缓存，全部基于json做操作，以 key-value 的形式存取。
 */
object JsonCache {

    /**
     * Resolved through the provider on every access rather than held, so it reflects whatever Gson
     * the provider currently returns.
     */
    private val gson: Gson
        private get() = AppContextHolder.provider().gson
    private val logger: LogWrapper.TagLogger
        private get() = LogWrapper.getTagLogger(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 184))

    /*
      只缓存 TimedValue；跨天时先刷新时间再写入。其他类型返回 null。
    */
    fun put(key: String, value: Any?): o0oOoOo_2<KvEntity>? {
        // Any other value, including null, skips the store write entirely.
        if (value is TimedValue) {
            val timedValue = value
            if (DateUtils.isDifferentDay(timedValue.timestamp)) {
                logger.info(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 244) + value.javaClass.simpleName + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 155))
                logger.info(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 29) + timedValue.timestamp + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 196) + System.currentTimeMillis() + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 2))
                // Refreshing before serialisation means the written JSON carries the new
                // timestamp, and the caller's own object is changed as well.
                timedValue.refresh()
            }
            val json = gson.toJson(value)
            return KvLite.getRx().putString(key, json)
        }
        return null
    }

    /*
       读取缓存并按 type 解析；跨天时刷新时间。没有数据或解析失败时返回 null。
    */
    fun <T: TimedValue> get(key: String, type: Type): o0oOoOo_2<T> {
        // Each string the store emits passes through the Function below, and the mapped stream is
        // wrapped in the same type that put returns.
        return o0oOoOo_2.wrap(KvLite.getRx().getString(key).map(object : Function<String, T> {
            // RxJava takes a null result as an error (NullPointerException), which the subscribers handle
            @Suppress("UNCHECKED_CAST")
            override fun apply(json: String): T {
                var value: T? = null
                try {
                    if (json == null || json.isEmpty()) {
                        logger.error(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 113) + key + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 79))
                        return null as T
                    }
                    value = gson.fromJson(json, type)
                    // The null check comes after isDifferentDay, so that call receives a null
                    // timestamp when the JSON parses to null, such as the literal null.
                    if (DateUtils.isDifferentDay(value?.timestamp) && value != null) {
                        value.refresh()
                    }
                    logger.info(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 237) + (value?.javaClass?.getSimpleName() ?: oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 149)) + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 112) + value?.timestamp)
                    logger.debug(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 8) + value?.toString())
                    return value as T
                } catch (e: Exception) {
                    logger.error(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 110) + e.message)
                }
                return value as T
            }
        }))
    }
}
