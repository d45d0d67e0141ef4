/*
 * Assembles request parameters, signs them and returns the encoded parameter string. Both signing
 * methods change the caller's list: they sort it by key, join non-empty pairs as key=value, and
 * add a separator and config.appKey. They then derive sign through the ooO0OOO0_2.oOOO0 call
 * chain, add sign to the list, join again and encode the whole.
 */
package app.request.sign

import app.common.text.codec.strings.StringCipher
import app.common.text.codec.strings.StringDecoder
import app.databinding.internal.layout.AppProxy
import ooooO0oO.ooO0OOO0_2

object RequestSigner {

    /**
     * Orders pairs by key with String.compareTo, which is case-sensitive by char code, and puts
     * nulls last; sortWith is stable, so duplicate keys keep their input order.
     */
    @JvmField
    val KEY_COMPARATOR = Comparator<Pair<String, String>?> { a, b ->
        when {
            a == null -> {
                if (b == null) 0 else 1
            }
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    }

    /**
     * 获取基础请求参数
     */
    fun commonParams(): MutableList<Pair<String, String>> {
        // Config and the timestamp are read on each call, so each list reflects that moment.
        val config = AppProxy.getConfig()
        return mutableListOf(
            StringDecoder.decode(byteArrayOf(), 217) to config.getOsVersion(),
            StringCipher.decode(byteArrayOf(), 158) to config.uuid,
            StringDecoder.decode(byteArrayOf(), 61) to config.appId,
            StringDecoder.decode(byteArrayOf(), 39) to config.projectId,
            StringCipher.decode(byteArrayOf(), 133) to StringDecoder.decode(byteArrayOf(), 76),
            StringCipher.decode(byteArrayOf(), 251) to System.currentTimeMillis().toString(),
            StringCipher.decode(byteArrayOf(), 212) to config.channel,
            StringDecoder.decode(byteArrayOf(), 91) to config.deviceId,
            StringDecoder.decode(byteArrayOf(), 80) to config.oaid,
            StringDecoder.decode(byteArrayOf(), 171) to config.lsn,
            StringCipher.decode(byteArrayOf(), 61) to AppProxy.getAndroidId()
        )
    }

    /**
     * 获取请求参数拼接字符串
     */
    fun joinParams(allParams: List<Pair<String, String>>): String {
        // 跳过key或value为空的参数
        return allParams
            .asSequence()
            .filter { (key, value) -> key.isNotEmpty() && value.isNotEmpty() }
            .joinToString(StringDecoder.decode(byteArrayOf(), 28)) { (key, value) -> "$key=$value" }
    }

    /**
     * 签名请求参数
     */
    fun signParams(isScene: Boolean, params: MutableList<Pair<String, String>>): String {
        // 按key排序，使用自定义的安全比较器
        params.sortWith(KEY_COMPARATOR)
        val config = AppProxy.getConfig()
        // 拼接待签名字符串
        val toSign = joinParams(params) + StringCipher.decode(byteArrayOf(), 40) + config.appKey
        // The sign is computed over the sorted pairs plus appKey before any later entries are
        // added, so sign and the scene entry are not themselves signed.
        val byteStrings = ooO0OOO0_2.oOOO0
        // 生成sign
        val sign = byteStrings.oo0o0oOO(toSign).oo0O0000().oOOO0()
        // Added after sorting, so these entries trail the sorted ones rather than taking key
        // order.
        params.add(StringCipher.decode(byteArrayOf(), 198) to sign)
        params.add(
            StringDecoder.decode(byteArrayOf(), 48) to
                (if (isScene) StringDecoder.decode(byteArrayOf(), 155) else StringDecoder.decode(byteArrayOf(), 180))
        )
        val finalString = byteStrings.oo0o0oOO(joinParams(params)).ooOOooo()
        return finalString
    }

    /**
     * 签名请求参数
     */
    fun signPayload(params: MutableList<Pair<String, String>>): String {
        // Sorting happens in place, so after the call the caller sees its list reordered and
        // extended with sign.
        params.sortWith(KEY_COMPARATOR)
        val config = AppProxy.getConfig()
        val toSign = joinParams(params) + StringDecoder.decode(byteArrayOf(), 100) + config.appKey
        val byteStrings = ooO0OOO0_2.oOOO0
        val sign = byteStrings.oo0o0oOO(toSign).oo0O0000().oOOO0()
        params.add(StringCipher.decode(byteArrayOf(), 143) to sign)
        val finalString = byteStrings.oo0o0oOO(joinParams(params)).ooOOooo()
        return finalString
    }

}
