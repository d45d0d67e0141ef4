/*
 * Wraps an integer code with an optional label and payload, and compares and hashes all three by
 * value. The companion factories pick the code: success, ok and createWithPayload use DEFAULT_CODE
 * 0. create, failure and error use ALT_CODE 1 and never set a payload. isDefault, as a property or
 * as a function, tests for code 0.
 */
package app.model5

import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class Tagged<T>(
    val code: Int,
    val label: String? = null,
    val payload: T? = null
) {

    companion object Factory {

        val DEFAULT_CODE = 0x0
        val ALT_CODE = 1
        /**
         * Both parameters have defaults, so a call to create() with no arguments resolves here and
         * gets a decoded label.
         */
        fun <T> create(code: Int = ALT_CODE, label: String? = StringDecoder2.decode(byteArrayOf(), 207)): app.model5.Tagged<T> {
            return Tagged<T>(code, label)
        }

        /**
         * A String argument can only bind to this overload, because the other one takes an Int
         * first. It forwards the message as the label with ALT_CODE.
         */
        fun <T> create(message: String?): app.model5.Tagged<T> = create(ALT_CODE, message)

        fun <T> createWithPayload(payload: T): app.model5.Tagged<T> {
            return Tagged<T>(DEFAULT_CODE, StringDecoder.decode(byteArrayOf(), 196), payload)
        }

        fun <T> success(payload: T? = null, message: String? = null): Tagged<T> = Tagged(DEFAULT_CODE, message, payload)

        fun <T> ok(payload: T?): Tagged<T> = success(payload)

        fun <T> failure(message: String? = null): Tagged<T> = Tagged(ALT_CODE, message)

        fun <T> error(message: String? = null): Tagged<T> = failure(message)
    }

    /**
     * Renames the JVM getter to getIsDefault, because the default getter name isDefault would
     * clash with the isDefault() function below.
     */
    @get:JvmName("getIsDefault")
    val isDefault: Boolean
        get() = code == DEFAULT_CODE

    fun isDefault(): Boolean {
        return (this.code == DEFAULT_CODE)
    }

    override fun equals(other: Any?): Boolean {
        when {
            this===other -> return true
            other !is Tagged<*> -> return false
        }

        val that = other as Tagged<*>
        when {
            this.code!=that.code -> return false
            this.label!=that.label -> return false
            this.payload!=that.payload -> return false
        }

        return true
    }

    /**
     * Example: Tagged(1, null, null) starts at 1, becomes 31 after the null label and 961 after
     * the null payload.
     */
    override fun hashCode(): Int {
        var result: Int = this.code
        result=31 * result + (this.label?.hashCode() ?: 0)
        result=31 * result + (this.payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder2.decode(byteArrayOf(), 113))
        sb.append(this.code).append(StringDecoder2.decode(byteArrayOf(), 72))
        sb.append(this.label).append(StringDecoder2.decode(byteArrayOf(), 225))
        sb.append(this.payload).append(")")
        return sb.toString()
    }
}
