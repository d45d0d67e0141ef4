/*
 * Keeps one shared cache that pairs a list of item descriptors, parsed lazily from JSON on first
 * access, with a map of page items registered by type. Callers register page items through
 * register, addItem or putItem. getItems walks the descriptors in order, skips excluded ones and
 * returns only those whose type has a registered page item. Page items must therefore be
 * registered before getItems is called, or they are left out.
 */
package oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.cache

import app.navigation.EnvChecker
import app.crash.report.DebugLogger
import app.core.text.codec.bytes.AltStringDecoder
import app.core.text.codec.bytes.StringDecoder
import oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.model.ItemDescriptor
import oo0O00OO.OO0O000.o0oOOOoo.o0oOOOoo.model.ItemList
import app.databinding.internal.layout.AppProxy
import app.tabs.item.PageItem

class ItemCache {
    companion object {
        /**
         * Created on first use; getInstance and getCache both return this same object.
         */
        val instance: ItemCache by lazy { ItemCache() }

        init {
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * Returns the companion object itself, not an ItemCache.
         */
        val FACTORY get() = this

        @JvmName("factoryInstance")
        fun getInstance(): ItemCache = instance

        fun getCache(): ItemCache {
            return instance
        }
    }

    /**
     * Runs at most once, on first read: the decoded JSON is logged and then parsed. If parsing
     * throws, the exception reaches the caller and the next read tries again.
     */
    val data: ItemList? by lazy {
        val jString = AltStringDecoder.decode(byteArrayOf(), 173)
        DebugLogger.instance.logWarning(AltStringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 166) + jString)
        ItemList.Parser.parse(jString)
    }
    /**
     * One page item per type; a later put for the same type replaces the earlier item.
     */
    val itemMap: MutableMap<Int, PageItem> by lazy {
        mutableMapOf<Int, PageItem>()
    }

    /**
     * Returns start when privacy is accepted, otherwise end, and returns -1 when there is no
     * parsed data.
     */
    fun getCount(): Int {
        val data = this.data
        if (data != null) {
            return if (AppProxy.Companion.isPrivacyAccepted()) data.start else data.end
        } else {
            DebugLogger.instance.logWarning(
                AltStringDecoder.decode(byteArrayOf(), 103),
                AltStringDecoder.decode(byteArrayOf(), 49)
            )
            return -1
        }
    }


    /**
     * Uses the value of the first descriptor with this type, or 0 when none matches or data is
     * missing.
     */
    fun getAmountOf(type: Int): Int {
        val item = findItemByType(type)
        return item?.value ?: 0
    }

    fun getItem(type: Int): PageItem? {
        val itemMap = this.itemMap
        return itemMap[Integer.valueOf(type)]
    }

    fun getItems(): List<PageItem>? {
        val itemList = data
        if (itemList == null) {
            DebugLogger.instance.logWarning(
                AltStringDecoder.decode(byteArrayOf(), 167),
                AltStringDecoder.decode(byteArrayOf(), 218)
            )
        } else {
            val itemsDescriptor = itemList.items
            if (itemsDescriptor == null || itemsDescriptor.isEmpty()) {
                DebugLogger.instance.logWarning(
                    AltStringDecoder.decode(byteArrayOf(), 82),
                    StringDecoder.decode(
                        byteArrayOf(),
                        42
                    )
                )
                // Null here means there are no descriptors, while an empty list means none
                // survived the exclusion and registration checks.
                return null
            }
            val pageItems = ArrayList<PageItem>()
            for (itemDescriptor in itemsDescriptor) {
                if (isExcluded(itemDescriptor)) {
                    continue
                }


                val pageItem = getItem(itemDescriptor.type)
                if (pageItem != null) {
                    // the descriptor's label wins over the item's own
                    val label = itemDescriptor.label ?: pageItem.getId()
                    // This changes the cached item itself, so the new name also shows in later
                    // getItem calls.
                    pageItem.name = label
                    pageItems.add(pageItem)
                }
            }
            return pageItems
        }
        return null
    }

    /**
     * Keys the item by its own getType(), replacing any item already stored under that type.
     */
    fun register(item: PageItem) = addItem(item)

    fun addItem(item: PageItem) {
        putItem(item.getType(), item)
    }

    fun isExcluded(item: ItemDescriptor): Boolean {
        // Both conditions must hold: a descriptor with amount 2 is never excluded, even when
        // EnvChecker is enabled.
        return item.amount == 1 && EnvChecker.isEnabled()
    }

    fun putItem(itemType: Int, item: PageItem) {
        val itemMap = this.itemMap
        itemMap.put(Integer.valueOf(itemType), item)
    }

    /**
     * Calls track() on the registered item and does nothing when no item is stored for the type.
     */
    fun resetItem(type: Int) {
        val item = getItem(type)
        item?.track()
    }

    fun findItemByType(type: Int): ItemDescriptor? {
        val itemList = data ?: return null
        val itemsDescriptor = itemList.items ?: return null
        // Linear scan, so only the first descriptor of a repeated type can be found.
        for (itemDescriptor in itemsDescriptor) {
            var item = itemDescriptor
            if (item.type == type) {
                return item
            }
        }
        return null;
    }
}
