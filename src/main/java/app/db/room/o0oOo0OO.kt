package app.db.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/** Room.databaseBuilder under the names the key-value store uses: main-thread queries allowed, migrations added, build. */
object o0oOo0OO {
    @JvmStatic
    fun <T : RoomDatabase> o0oOOOoo(context: Context, klass: Class<T>, name: String): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        fun o0ooo(): Builder<T> = apply { builder.allowMainThreadQueries() }

        fun ooOOooo(vararg migrations: Migration): Builder<T> = apply { builder.addMigrations(*migrations) }

        fun oo0o0oOO(): T = builder.build()
    }
}
