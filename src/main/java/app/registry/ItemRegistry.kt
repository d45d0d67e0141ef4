/*
 * Keeps one shared, insertion-ordered map from item type to MenuItem2, reached through the lazily
 * created companion instance.
 */
package app.registry

import app.model3.MenuItem2
import app.text.codec.StringDecoder

class ItemRegistry {

    /**
     * Registering a type again replaces its item but keeps its first insertion position.
     */
    val items: MutableMap<Int, MenuItem2> by lazy { LinkedHashMap<Int, MenuItem2>() }

    fun register(item: MenuItem2) {
        putItem(item.type, item)
    }

    fun putItem(i: Int, item: MenuItem2) {
        items[i] = item
    }

    fun getItem(i: Int): MenuItem2? {
        return items[i]
    }

    companion object {

        val instance: ItemRegistry by lazy { ItemRegistry() }

        init {
            StringDecoder.decode(byteArrayOf(), 93)
        }

        fun get(): ItemRegistry {
            return instance
        }
    }
}
