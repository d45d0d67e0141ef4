package storage.junk

import androidx.room.RoomDatabase
import app.feed.api.ItemLoader
import app.feed.api.Marker

/** The junk-scan database whose Room implementation is [JunkDatabase_Impl]. */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun junkDbDao(): ItemLoader

    abstract fun junkVersionDao(): Marker
}
