package app.sdk.core.support.config

/**
 * The app's properties by key: the lifecycle hooks put them at start (app.init3, app.startup3),
 * RouterActivity looks a link's type up among them.
 */
object PropertyStore {

    class Property(private val key: String, val value: String) {
        fun key(): String = key
    }

    private val properties = LinkedHashMap<String, Property>()

    fun getInstance(): PropertyStore = this

    fun obtain(): PropertyStore = this

    fun putValue(key: String, value: String): PropertyStore {
        synchronized(properties) { properties[key] = Property(key, value) }
        return this
    }

    fun values(): List<Property> = synchronized(properties) { properties.values.toList() }
}
