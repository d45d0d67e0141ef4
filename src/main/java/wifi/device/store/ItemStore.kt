/*
 * Contract for suspending load and save of DeviceItem lists, plus a non-suspending position lookup
 * by int id.
 */
package wifi.device.store

import wifi.device.model.DeviceItem

interface ItemStore {

    suspend fun loadItems(): List<DeviceItem>

    suspend fun saveItems(items: List<DeviceItem>): Boolean

    fun findPosition(id: Int): Int
}
