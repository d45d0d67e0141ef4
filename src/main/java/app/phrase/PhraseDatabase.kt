/*
 * Provides one lazily built Room database: getDatabase and getLazyInstance both return the same
 * lazy value, and its first access calls createDatabase, which reads the application context from
 * AppContextHolder at that moment.
 */
package app.phrase

import androidx.room.Room
import app.db.o000000O
import app.db.o0OOO0O0
import app.db.room.oO0oo0OO
import app.data.api.DataSource
import app.lifecycle.queue.AppContextHolder
import app.strings.SecondaryStringDecoder
import app.strings.StringDecoder

abstract class PhraseDatabase : oO0oo0OO() {

    abstract fun phraseDao(): DataSource

    companion object {
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 80)

        fun getDatabase(): PhraseDatabase = getLazyInstance()

        fun createDatabase(): PhraseDatabase {
            val context = AppContextHolder.get().applicationContext
            val builder = Room.databaseBuilder(
                context,
                storage.database.PhraseDatabase::class.java,
                SecondaryStringDecoder.decode(byteArrayOf(), 218)
            )
            // When Room first creates the database file, it fills the file from a bundled asset.
            builder.createFromAsset(SecondaryStringDecoder.decode(byteArrayOf(), 136))
            builder.o000000O()
            builder.o0OOO0O0()
            val build = builder.build()
            return build
        }

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val phraseDatabase: PhraseDatabase by lazy {
            createDatabase()
        }

        fun getLazyInstance(): PhraseDatabase = phraseDatabase
    }
}
