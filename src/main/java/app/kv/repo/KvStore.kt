/*
 * Singleton key-value helper over a SharedPreferences file that is opened lazily from the app
 * context. Readers return the given default when a key is missing. Each writer opens a fresh
 * editor, applies asynchronously and returns the value it stored. Booleans are stored as ints, and
 * putObject stores non-text objects as JSON through the shared Gson.
 */
package app.kv.repo

import android.content.SharedPreferences
import app.lifecycle.queue.AppContextProvider
import com.google.gson.Gson

object KvStore {

    /**
     * Deferred so the context is requested only on first use; mode 0 is private.
     */
    private val prefLazy = lazy {
        AppContextProvider.getContext().getSharedPreferences("kv-sp-lite", 0)
    }

    private val prefs: SharedPreferences get() = prefLazy.value

    fun newEditor(): SharedPreferences.Editor {
        return this.prefs.edit()
    }

    /**
     * Reads the int form written by putBoolean: any nonzero value is true, and a default of true
     * becomes 1.
     */
    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return this.prefs.getInt(key, if (defValue) 1 else 0) != 0
    }

    fun getInt3(key: String, defValue: Int): Int {
        return this.prefs.getInt(key, defValue)
    }

    fun getLong2(key: String, defValue: Long): Long {
        return this.prefs.getLong(key, defValue)
    }

    fun getString2(key: String): String {
        // A missing key or a stored null both come back as an empty string.
        return this.prefs.getString(key, "") ?: ""
    }

    fun putBoolean(key: String, v: Boolean): Boolean {
        val newEditor = newEditor()
        newEditor.putInt(key, if (v) 1 else 0)
        newEditor.apply()
        return v
    }

    fun putInt(key: String, v: Int): Int {
        val newEditor = newEditor()
        newEditor.putInt(key, v)
        newEditor.apply()
        return v
    }

    fun putLong(key: String, v: Long): Long {
        val newEditor = newEditor()
        newEditor.putLong(key, v)
        newEditor.apply()
        return v
    }

    fun putString(key: String, text: String): String {
        val newEditor = newEditor()
        newEditor.putString(key, text)
        newEditor.apply()
        return text
    }

    fun putObject(key: String, obj: Any): String {
        val textObject: String
        // Text is stored as-is rather than JSON-quoted, so abc is saved as abc; any other object
        // is serialized with Gson.
        if (obj is CharSequence) {
            textObject = obj.toString()
        } else {
            textObject = getGson().toJson(obj)
        }
        putString(key, textObject)
        return textObject
    }

    fun getGson(): Gson {
        return AppContextProvider.getInstance().getGson()
    }

    /**
     * Returns true whether or not the key existed.
     */
    fun delete(key: String): Boolean {
        val newEditor = newEditor()
        newEditor.remove(key)
        newEditor.apply()
        return true
    }

}
