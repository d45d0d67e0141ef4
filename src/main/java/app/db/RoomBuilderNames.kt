package app.db

import androidx.room.RoomDatabase

/** RoomDatabase.Builder's allowMainThreadQueries under the name that the gallery database calls. */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.o000000O(): RoomDatabase.Builder<T> = allowMainThreadQueries()

/** RoomDatabase.Builder's fallbackToDestructiveMigration under the name that the gallery database calls. */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.o0OOO0O0(): RoomDatabase.Builder<T> = fallbackToDestructiveMigration()
