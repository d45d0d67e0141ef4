/*
 * Provides a key-value store over a Room database, with each value kept in one KvEntity row under
 * a string key. Keys are built with key() or hashKey(). Writes build a fresh entity stamped with
 * the current time and save it through a DAO that is created on first use. Reads look the key up
 * with findByKey and fall back to a default. The Rx and coroutine delegates call these same
 * blocking methods, either through their Scheduler or on Dispatchers.IO.
 */
package app.kv.repo

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import entry.database.KvDatabase
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O00OO_2
import io.reactivex.rxjava3.core.Scheduler
import app.db.room.o0oOo0OO
import app.lifecycle.queue.context.AppContextProvider
import ooooO0oO.ooO0OOO0_2

object KvLite {

    private fun getContext(): Context {
        return AppContextProvider.getContext()
    }

    fun getGson(): Gson {
        return AppContextProvider.getAppComponent().getGson()
    }

    // Encodes the four big-endian bytes of the string's hash code
    @JvmStatic
    fun hashKey(string: String): String {
        // Example: "ab".hashCode() is 97*31+98 = 3105 = 0x00000C21, giving the bytes 00 00 0C 21
        // before encoding.
        var h = string.hashCode()
        val bytes = ByteArray(4)

        bytes[0] = ((h shr 24) and 0xFF).toByte()
        bytes[1] = ((h shr 16) and 0xFF).toByte()
        bytes[2] = ((h shr 8) and 0xFF).toByte()
        bytes[3] = (h and 0xFF).toByte()

        return ooO0OOO0_2.o0oOOOoo.OooOOOo(ooO0OOO0_2.oOOO0, bytes, 0, 0, 3, null).oOOO0()
    }

    @JvmStatic
    fun key(scope: String, key: String, t: String? = null): String {
        // A null or empty t gives the same key. For example, key("user", "name") and key("user",
        // "name", "") both give "user:name", while key("user", "name", "x") gives "user:name:x".
        return if (t.isNullOrEmpty()) "$scope:$key" else "$scope:$key:$t"
    }

    fun getString(key: String): String {
        // A missing key returns "", so a caller cannot tell it apart from an empty string that was
        // stored.
        return getKvDao().findByKey(key)?.text ?: ""
    }

    fun putString(key: String, text: String): KvEntity {
        // Each put builds a new entity from the key alone, so only text is set from the arguments.
        // createdAt is reset to the same instant as updatedAt on every write.
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.text = text
        kv.createdAt = now
        kv.updatedAt = now
        getKvDao().save(kv)
        return kv
    }

    fun getInt(key: String, def: Int): Int {
        // The fallback def applies whenever findByKey returns no entity or the int1 chain is null.
        return getKvDao().findByKey(key)?.int1 ?: def
    }

    fun putInt(key: String, v: Int): KvEntity {
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.int1 = v
        kv.createdAt = now
        kv.updatedAt = now
        getKvDao().save(kv)
        return kv
    }

    fun getLong(key: String, def: Long): Long {
        // Longs are kept in int2, separate from the int1 field that getInt reads.
        return getKvDao().findByKey(key)?.int2 ?: def
    }

    fun putLong(key: String, v: Long): KvEntity {
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.int2 = v
        kv.createdAt = now
        kv.updatedAt = now
        getKvDao().save(kv)
        return kv
    }

    fun getEntity(key: String): KvEntity? {
        return getKvDao().findByKey(key)
    }

    fun putObject(key: String, obj: Any): KvEntity {
        // A CharSequence is stored as is, and anything else is stored as Gson JSON. So the String
        // abc is saved as abc, not as the quoted "abc".
        val json = if (obj is CharSequence) {
            obj.toString()
        } else {
            getGson().toJson(obj)
        }
        return putString(key, json)
    }

    fun delete(key: String): Boolean {
        // The entity is built from the key only. The result is true when the DAO reports at least
        // one affected row.
        return getKvDao().delete(KvEntity(key)) > 0
    }

    fun getRxDelegate(): RxDelegate {
        return rxDelegateLazy
    }

    fun getCoroutineDelegate(): CoroutineDelegate {
        return coroutineDelegateLazy
    }
    
    fun getRx(): RxDelegate {
        return getRxDelegate()
    }

    /**
     * Renaming the JVM getter keeps it from clashing with getRx(), which would otherwise compile
     * to the same getRx signature. Both return the same lazy instance.
     */
    @get:JvmName("rxValue")
    val rx: RxDelegate get() = getRxDelegate()

    /**
     * Kotlin's default lazy is synchronized, so every caller shares one delegate.
     */
    private val rxDelegateLazy: RxDelegate by lazy {
        RxDelegate()
    }

    private val coroutineDelegateLazy: CoroutineDelegate by lazy {
        CoroutineDelegate()
    }

    // Room database "lite-db" with its migration
    private val databaseLazy: KvDatabase by lazy {
        // The first call to getKvDao or getDatabase builds the database from
        // AppContextProvider.getContext(). That provider must therefore be ready before any read
        // or write.
        val builder = o0oOo0OO.o0oOOOoo(
            getContext(),
            KvDatabase::class.java,
            "lite-db"
        )
        builder.o0ooo()
        builder.ooOOooo(Migration1To2())
        builder.oo0o0oOO() as KvDatabase
    }

    fun getDatabase(): KvDatabase = databaseLazy

    /**
     * The DAO is fetched once from the database and reused for every synchronous call.
     */
    private val kvDaoLazy: KvDao by lazy {
        getDatabase().kvDao()
    }

    fun getKvDao(): KvDao = kvDaoLazy

    /**
     * Each method wraps the matching blocking KvLite call in a lambda and passes it to the
     * reactive type together with getScheduler().
     */
    class RxDelegate {

        fun getScheduler(): Scheduler {
            return o0oOOOoo.ooOOooo()
        }

        fun getString(key: String): o0oOoOo_2<String> {
            return o0oOoOo_2.oO00OO0O { KvLite.getString(key) }.oOOO0(getScheduler())
        }

        fun putString(key: String, text: String): o0oOoOo_2<KvEntity> {
            return o0oOoOo_2.oO00OO0O { KvLite.putString(key, text) }.oOOO0(getScheduler())
        }

        fun getInt(key: String, def: Int = 0): o0oOoOo_2<Int> {
            return o0oOoOo_2.oO00OO0O { KvLite.getInt(key, def) }.oOOO0(getScheduler())
        }

        fun putInt(key: String, v: Int): o0oOoOo_2<KvEntity> {
            return o0oOoOo_2.oO00OO0O { KvLite.putInt(key, v) }.oOOO0(getScheduler())
        }

        fun getLong(key: String, def: Long): o0oOoOo_2<Long> {
            return o0oOoOo_2.oO00OO0O { KvLite.getLong(key, def) }.oOOO0(getScheduler())
        }

        fun putLong(key: String, v: Long): o0oOoOo_2<KvEntity> {
            return o0oOoOo_2.oO00OO0O { KvLite.putLong(key, v) }.oOOO0(getScheduler())
        }

        // Completes empty when no entry exists for the key
        fun getEntity(key: String): oo0O00OO_2<KvEntity> {
            // The lookup runs before the e.oO00OO0O() check. A value or completion is emitted only
            // when that check is false.
            return oo0O00OO_2.ooOOooo<KvEntity> { e ->
                val kv = KvLite.getEntity(key)
                if (!e.oO00OO0O()) {
                    if (kv != null) {
                        e.o000000O(kv)
                    } else {
                        e.o0oOOOoo()
                    }
                }
            }.oO00OO0O(getScheduler())
        }

        fun putObject(key: String, obj: Any): o0oOoOo_2<KvEntity> {
            return o0oOoOo_2.oO00OO0O { KvLite.putObject(key, obj) }.oOOO0(getScheduler())
        }

        fun withKey(key: String): Entry = Entry(key)

        /** The entry under [key]: [fetch] answers it, or the default where none is stored. */
        inner class Entry(private val key: String) {
            // The default is only returned and never saved, so a later fetch still finds no stored
            // entry.
            fun fetch(default: KvEntity): o0oOoOo_2<KvEntity> =
                o0oOoOo_2.oO00OO0O { KvLite.getEntity(key) ?: default }.oOOO0(getScheduler())
        }

        fun delete(key: String): o0oOoOo_2<Boolean> {
            return o0oOoOo_2.oO00OO0O { KvLite.delete(key) }.oOOO0(getScheduler())
        }
    }

    class CoroutineDelegate {

        /**
         * The context joins Dispatchers.IO with a SupervisorJob. Each suspend method below runs
         * its blocking DAO call on that dispatcher and suspends the caller until the call returns.
         */
        private val dispatcher = Dispatchers.IO
        private val job = SupervisorJob()
        private val scopeContext = dispatcher + job
        private val scope = CoroutineScope(scopeContext)

        /**
         * Returns null when no entity is stored, unlike the Rx version, which completes empty.
         */
        suspend fun getKvRaw(k: String): KvEntity? {
            return withContext(scopeContext) {
                KvLite.getEntity(k)
            }
        }

        suspend fun putKv(k: String, s: String): KvEntity {
            return withContext(scopeContext) {
                KvLite.putString(k, s)
            }
        }

        suspend fun delete(k: String): Boolean {
            return withContext(scopeContext) {
                KvLite.delete(k)
            }
        }
    }
}
