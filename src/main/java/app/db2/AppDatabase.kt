/*
 * Provides the app's Room database, built lazily through a synchronized accessor so callers of
 * getDatabase share one instance. Opening a version-1 file runs migration12, which executes three
 * SQL statements produced at runtime by TextDecoder.
 */
package app.db2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.RecordStore
import core.text.encoding.runtime.codec.StringDecoder
import core.text.encoding.runtime.codec.TextDecoder

abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): RecordStore

    companion object {
        /**
         * Cached result of getDatabase; it is written only inside that synchronized method, and
         * buildDatabase alone does not store its result here.
         */
        private var instance: AppDatabase? = null

        // Schema changes from version 1 to 2.
        val migration12: Migration = object : Migration(1, 2) {
            // Room calls this while opening a version-1 database, and the statements run in the
            // order written here.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(TextDecoder.decode(byteArrayOf(), 114))
                database.execSQL(TextDecoder.decode(byteArrayOf(), 127))
                database.execSQL(TextDecoder.decode(byteArrayOf(), 2))
            }
        }

        init {
            TextDecoder.decode(byteArrayOf(), 37)
        }

        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context, AppDatabase::class.java, StringDecoder.decode(byteArrayOf(), 126)
            ).addMigrations(
                migration12
            ).build()
        }

        /**
         * Synchronizing the null check and the build together stops two threads from both seeing
         * null and building two databases.
         */
        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                instance = buildDatabase(context)
            }
            return instance!!
        }
    }
}
