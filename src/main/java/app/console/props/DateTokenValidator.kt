/*
 * Checks whether a string equals a token built from a prefix, today's formatted date and a suffix.
 */
package app.console.props

import app.session.token.date.format.DateTokenParts
import app.text.encoding.strings.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * DateTokenValidator：校验字符串是否为当天的日期令牌。
 */
object DateTokenValidator {

    /**
     * 判断传入字符串是否等于「前缀 + 当天日期 + 后缀」。
     *
     * @param name 待判断的字符串。
     * @return 相等时返回 true，否则返回 false。
     */
    fun matchesDatedToken(name: String): Boolean {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared, and
        // the default locale and time zone decide what counts as today.
        val formatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 140), Locale.getDefault())
        val today = formatter.format(Date())
        val parts = DateTokenParts
        return name == parts.prefix() + today + parts.suffix()
    }
}
