package app.sdk.core.support.config

/**
 * The link types that the modules register at start (their lifecycle hooks' onCreate), each key
 * with its value; RouterActivity opens a link whose type is one of the keys.
 */
class PropertyStore private constructor() {

    class Entry(private val key: String, val value: String) {
        fun key(): String = key
    }

    private val entries = LinkedHashMap<String, Entry>()

    fun putValue(key: String, value: String): PropertyStore {
        synchronized(entries) { entries[key] = Entry(key, value) }
        return this
    }

    companion object {
        private val store = PropertyStore()

        @JvmStatic
        fun obtain(): PropertyStore = store

        @JvmStatic
        fun getInstance(): PropertyStore = store

        @JvmStatic
        fun values(): List<Entry> = synchronized(store.entries) { store.entries.values.toList() }
    }
}
