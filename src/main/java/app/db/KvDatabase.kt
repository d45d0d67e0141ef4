package app.db

import androidx.room.RoomDatabase
import app.kv.repo.KvDao

/** The key-value store's Room database ("lite-db"): one table, kvlite; Room builds KvDatabase_Impl. */
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
