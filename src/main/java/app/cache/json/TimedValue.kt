/*
 * Holds a mutable timestamp, defaulting to creation time, that refresh resets.
 */
package app.cache.json

/**
 * 描述：带时间戳的数据格式，可通过 refresh 把时间更新为当前时间
 */
open class TimedValue(
        var timestamp: Long = System.currentTimeMillis()
) {
    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
