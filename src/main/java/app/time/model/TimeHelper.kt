/*
 * Converts an OpenTime to and from a KeyValueStore string of three longs joined by '|'. Reading
 * returns null when the text is empty, when it does not have exactly three parts, or when any part
 * is not a long. Writing stores the three fields in the order serverTime, localTime, startTime.
 */
package app.time.model

import app.time.model.util.KeyValueStore
import app.time.model.util.Logger2

/**
 * OpenTime 以 "serverTime|localTime|startTime" 的格式存取
 */
object TimeHelper {

    fun getOpenTime(key : String) : OpenTime? {
        Logger2.log("TimeHelper", "getOpenTime: key:$key")
        val text = KeyValueStore.getString(key)
        Logger2.log("TimeHelper", "getOpenTime: text:$text")
        if (text.isEmpty()) {
            Logger2.log("TimeHelper", "getOpenTime error: text is null")
            return null
        }

        // Example: "5|6|7" splits into three parts and gives serverTime 5, localTime 6, startTime
        // 7.
        val split = text.split("|")
        // Extra or missing separators change the part count and reject the text.
        if (split.size != 3) {
            Logger2.log("TimeHelper", "getOpenTime error: split size[${split.size}] != 3")
            return null
        }

        val serverTime = split[0].toLongOrNull()
        val localTime = split[1].toLongOrNull()
        val startTime = split[2].toLongOrNull()
        if (serverTime == null || localTime == null || startTime == null) {
            Logger2.log("TimeHelper", "getOpenTime error: split data error")
            return null
        }

        val openTime = OpenTime().apply {
            this.serverTime = serverTime
            this.localTime = localTime
            this.startTime = startTime
        }
        Logger2.log("TimeHelper", "getOpenTime: openTime:$openTime")
        return openTime
    }

    fun saveOpenTime(key : String, t : OpenTime): Boolean {
        Logger2.log("TimeHelper", "saveOpenTime: key:$key t:$t")
        KeyValueStore.putString(key, "${t.serverTime}|${t.localTime}|${t.startTime}")
        // Always returns true, whatever the store did.
        return true
    }

}
