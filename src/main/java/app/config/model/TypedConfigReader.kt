/*
 * Gives typed access to RemoteConfig's parameter map. Each value is fetched as a string and then
 * parsed, and the caller's default comes back when the key is missing, empty or unparsable.
 * Booleans reuse the int parser, and string lists use JSON array parsing. The named helpers bind
 * fixed decoded keys to these parsers.
 */
package app.config.model

import app.constants.ConfigKeys
import app.files.theme.JsonUtils
import app.strings.StringDecoder
import app.strings.StringDecoder2

object TypedConfigReader {
    fun getString(params: String): String {
        return params.let { RemoteConfig.getParams()?.get(it) }.orEmpty()
    }

    fun getInt(params: String, int: Int): Int {
        // toIntOrNull gives null for missing or malformed text, e.g. "7" gives 7 but "7.0" falls
        // back to the default.
        val value = getString(params).toIntOrNull()
        return if (value == null) {
            int
        } else {
            value
        }
    }

    fun getLong(params: String, default: Long): Long {
        val value = getString(params).toLongOrNull()
        return if (value == null) {
            default
        } else {
            value
        }
    }

    fun getFloat(params: String, defValue: Float): Float {
        val value = getString(params).toFloatOrNull()
        return if (value == null) {
            defValue
        } else {
            value
        }
    }

    /**
     * Any nonzero integer counts as true. The default is passed as 1 or 0, so text like "true"
     * fails int parsing and gives defValue.
     */
    fun getBoolean(params: String, defValue: Boolean): Boolean {
        return getInt(params, if (defValue) 1 else 0) != 0
    }

    /**
     * Returns null for a missing or empty value without calling the JSON parser; otherwise the
     * parsed result is cast to List<String> unchecked.
     */
    fun getStringList(params: String) = getString(params).takeIf { it.isNotEmpty() }?.let {
        JsonUtils.fromJson4(
            it,
            StringListToken().type
        ) as List<String>?
    }

    /**
     * Stays true when the key is absent or not an integer.
     */
    fun isEnabled(): Boolean {
        return getBoolean(ConfigKeys.enabledKey(), true)
    }

    fun getLongDefault(default: Long): Long{
        return getLong(StringDecoder2.decode(byteArrayOf(), 133),  default)
    }

    fun getLongSetting(default: Long): Long{
        return getLong(StringDecoder.decode(byteArrayOf(), 99),  default)
    }

    fun getFloatDefault(default: Float = 1.0f): Float{
        return getFloat(StringDecoder.decode(byteArrayOf(), 147), default)
    }

    fun getLongValue(default: Long): Long{
        return getLong(StringDecoder.decode(byteArrayOf(), 217),  default = default)
    }

    fun getLongFallback(default: Long): Long{
        return getLong(StringDecoder2.decode(byteArrayOf(), 80),  default)
    }

    fun getStringListDefault(): List<String>? {
        val data = StringDecoder.decode(byteArrayOf(), 244)
        return getStringList(data)
    }
}
