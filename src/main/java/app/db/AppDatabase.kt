/*
 * Provides one process-wide Room database, built on first access of database from the application
 * context; galleryDao exposes its PageDao.
 */
package app.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao2.PageDao
import app.lifecycle.queue.AppContextHolder
import base.security.strings.cipher.decode.StringDecoder
import base.security.strings.cipher.decode.TextDecoder

abstract class AppDatabase : RoomDatabase() {
    // 数据表
    abstract fun galleryDao(): PageDao?

    // 单例模式
    companion object {
        // The lazy delegate runs buildDatabase at most once, on the first read of database, and
        // its default synchronized mode gives concurrent first readers the same instance.
        private val galleryDatabase: AppDatabase by lazy { buildDatabase() }
        private val DB_NAME = TextDecoder.decode(byteArrayOf(), 254)
        val database: AppDatabase
            get() = galleryDatabase

        private fun buildDatabase(): AppDatabase {
            return Room.databaseBuilder(
                AppContextHolder.getAppContext().applicationContext,
                AppDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), 110)
            )
                .o000000O()
                .o0OOO0O0()
                .build() as AppDatabase
        }
    }
}
