package record.core.data;

/** A value kept per key (the playlist's item cache; nothing reads it). */
public class LazyValue<K, V> {
}
