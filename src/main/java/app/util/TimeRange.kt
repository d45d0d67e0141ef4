package app.util

/** An insertion-ordered map: the event parameters and the route config entries. */
open class TimeRange<K, V> : LinkedHashMap<K, V>()
