package app.phrase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.api.DataSource
import app.lifecycle.queue.AppContextHolder
import app.strings.SecondaryStringDecoder
import app.strings.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): DataSource

    companion object {
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 80)

        fun getDatabase(): PhraseDatabase = getLazyInstance()

        fun createDatabase(): PhraseDatabase {
            val context = AppContextHolder.get().applicationContext
            val builder = Room.databaseBuilder(
                context,
                PhraseDatabase::class.java,
                SecondaryStringDecoder.decode(byteArrayOf(), 218)
            )
            builder.createFromAsset(SecondaryStringDecoder.decode(byteArrayOf(), 136))
            builder.o000000O()
            builder.o0OOO0O0()
            val build = builder.build()
            return build
        }

        private val phraseDatabase: PhraseDatabase by lazy {
            createDatabase()
        }

        fun getLazyInstance(): PhraseDatabase = phraseDatabase
    }
}
