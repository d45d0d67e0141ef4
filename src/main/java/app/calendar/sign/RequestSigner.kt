/*
 * Sorts and joins request pairs, derives a sign from them plus the app key via ooO0OOO0_2.oOOO0,
 * then appends the sign and transforms the full query.
 */
package app.calendar.sign

import ooooO0oO.ooO0OOO0_2

object RequestSigner {

    /**
     * Sorts pairs in place and appends sign, which changes the caller's list. Example: b=2, a=1,
     * isDebug=1 signs "a=1&b=2&key=K" and then joins "a=1&b=2&isDebug=1&sign=S".
     */
    fun buildSignedQuery(pairs: MutableList<Pair<String, String>>, appkey: String): String {
        // 按 key 字母序排序
        pairs.sortWith(Comparator { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })
        // 拼接 query 串（过滤空值、isDebug 字段）
        val queryWithoutSign = joinParams(pairs, true)
        // 追加 key 参与签名
        val sign = ooO0OOO0_2.oOOO0.oo0o0oOO(queryWithoutSign + "&key=" + appkey).oo0O0000().oOOO0()
        // 追加 sign 并拼接最终 query（sign 字段不过滤）
        pairs.add("sign" to sign)
        return ooO0OOO0_2.oOOO0.oo0o0oOO(joinParams(pairs, false)).ooOOooo()
    }

    fun joinParams(list: MutableList<Pair<String, String>>, filter: Boolean): String {
        var items: List<Pair<String, String>> = list

        if (filter) {
            items = items.filter { !it.second.isNullOrEmpty() && it.first != "isDebug" }
        }

        return items.joinToString(separator = "&") { "${it.first}=${it.second}" }
    }
}
