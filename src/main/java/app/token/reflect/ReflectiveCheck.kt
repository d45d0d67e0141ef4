/*
 * Reports whether a zero-argument method, loaded by reflection from a named class, returns an
 * expected string, giving false on any Exception.
 */
package app.token.reflect

import app.text.encoding.strings.codec.StringDecoder

/**
 * [ReflectiveCheck]
 * 通过反射调用某个类的私有方法，并检查其返回值。
 */
object ReflectiveCheck {

    /**
     * ##### Methods
     * 通过反射加载类并调用其私有方法。
     * - ✅ 返回值等于预期字符串时返回 true；
     * - ⚠️ 发生任何异常时返回 false。
     */
    fun probeReflectively(): Boolean {
        return try {
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 195))
            val method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 68))
            method.isAccessible = true
            // The class object is passed as the receiver, which Java ignores for static methods.
            val result = method.invoke(clazz)
            StringDecoder.decode(byteArrayOf(), 176) == result
        } catch (ignore: Exception) {
            false
        }
    }
}
