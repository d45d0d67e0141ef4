/*
 * Builds the Room KvDatabase with main-thread queries and the 1-to-2 migration, then checks the
 * DAO. Saving twice under one key keeps the new text and update time but the first creation time.
 * Delete returns 1 and leaves no row for the key.
 */
package app.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.kv.repo.KvEntity
import app.kv.repo.Migration1To2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvDatabaseTest {

    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), KvDatabase::class.java, "lite-db")
        .allowMainThreadQueries().addMigrations(Migration1To2()).build()

    @Test
    fun saveStoresAndResaveKeepsTheFirstCreationTime() {
        val dao = db.kvDao()
        dao.save(KvEntity("user:name", text = "a", createdAt = 1000L, updatedAt = 1000L))
        dao.save(KvEntity("user:name", text = "b", createdAt = 5000L, updatedAt = 5000L))
        val stored = dao.findByKey("user:name")!!
        assertEquals("b", stored.text)
        assertEquals(1000L, stored.createdAt)
        assertEquals(5000L, stored.updatedAt)
    }

    @Test
    fun deleteRemovesTheRow() {
        val dao = db.kvDao()
        // save hands back the stored entity, and that entity is what delete receives.
        val saved = dao.save(KvEntity("k", int1 = 3))
        assertEquals(1, dao.delete(saved))
        assertNull(dao.findByKey("k"))
    }
}
