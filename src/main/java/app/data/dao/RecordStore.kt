/*
 * Stores Slot records: reads return lists synchronously, while insert, delete and clear suspend.
 */
package app.data.dao

interface RecordStore {

    fun all(): List<Slot>

    fun findById(id: Long): List<Slot>

    suspend fun insertSlots(vararg values: Slot)

    suspend fun delete(vararg combinations: Slot)

    suspend fun clear()
}
