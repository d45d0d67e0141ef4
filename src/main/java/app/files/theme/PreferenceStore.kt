/*
 * Holds the app's shared preferences and a single editor, and creates each through its factory
 * object on first use. Reads go through getPrefs. Writes go through putValue, which stores the
 * value by its runtime type and then commits synchronously.
 */
package app.files.theme

import android.content.SharedPreferences
import app.core.strings.codec.impl.StringDecoder

object PreferenceStore {
    fun getPrefs(): SharedPreferences = this.prefsLazy.value

    fun getString(key: String, defValue: String = ""): String {
        return getPrefs().getString(key, defValue) ?: defValue
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return getPrefs().getLong(key, defValue)
    }

    /** The store itself, and the names that its callers use for [getLong] and [putValue]. */
    val instance: PreferenceStore get() = this

    fun getLong3(key: String, defValue: Long = 0L): Long = getLong(key, defValue)

    fun putString(key: String, value: String) = putValue(key, value)

    /**
     * Built on the first getPrefs call, so PreferencesFactory runs once.
     */
    val prefsLazy: Lazy<SharedPreferences> = lazy { PreferencesFactory.invoke() }

    val editorLazy: Lazy<SharedPreferences.Editor> = lazy { EditorFactory.invoke() }

    fun getEditor(): SharedPreferences.Editor = this.editorLazy.value


    /**
     * Only Int, Long, Boolean, String and Float values are stored. Any other type writes nothing,
     * yet commit still runs.
     */
    fun <T> putValue(key: String, value: T) {

        if (value is Int)
            getEditor().putInt(key, value as Int)
        else if (value is Long)
            getEditor().putLong(key, value as Long)
        else if (value is Boolean)
            getEditor().putBoolean(key, value as Boolean)
        else if (value is String)
            getEditor().putString(key, value as String)
        else if (value is Float)
            getEditor().putFloat(key, value as Float)


        getEditor().commit()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 243)
    }
}
