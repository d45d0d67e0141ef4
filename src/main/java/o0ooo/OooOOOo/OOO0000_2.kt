package o0ooo.OooOOOo

/** androidx.collection.ArrayMap under the name that the event tracker uses. */
typealias OOO0000_2<K, V> = androidx.collection.ArrayMap<K, V>
