/*
 * Builds a list of permissions and passes it to the request chain started by ooOOooo, then
 * forwards the boolean result to the caller's callback. filterPermissions keeps every base
 * permission. It adds group permissions only after privacy is accepted, and only those missing
 * from a JSON list in KvStore, which loadCachedList parses with Gson.
 */
package app.image

import app.kv.repo.KvStore
import app.databinding.internal.layout.AppProxy
import app.strings.StringDecoder
import app.strings.StringDecoder2
import com.google.gson.reflect.TypeToken
import androidx.fragment.app.Fragment
import oo0O00OO.ooOoOOoO.o0oOOOoo.ooOOooo

/**
 * 权限请求辅助类
 */

internal object PermissionRequester {
    init {
        // 解码结果未被使用
        StringDecoder2.decode(byteArrayOf(), 223)
    }

    fun requestPermissions(
        activity: Fragment,
        basePermissions: Array<String>,
        permissionsGroup: Array<String>? = null,
        callback: (Boolean) -> Unit
    ) {
        val permissionsNeeded = filterPermissions(basePermissions, permissionsGroup)
        ooOOooo(activity)
                .o00OO0oo(*permissionsNeeded.toTypedArray())
                .oo0o0O(PermissionResultCallback(callback))
    }

    fun filterPermissions(basePermissions: Array<String>, permissionsGroup: Array<String>?): ArrayList<String> {
        val permissionsToRequest = arrayListOf(*basePermissions)
        // For base [A] and group [B, C] with cached ["C"], the result is [A, B]. Without a group,
        // or before privacy is accepted, it is just [A].
        if (permissionsGroup != null && AppProxy.isPrivacyAccepted()) {
            val permissionsGranted = loadCachedList()
            for (permission in permissionsGroup) {
                // 缓存列表中没有的权限才需要申请
                if (!permissionsGranted.contains(permission)) {
                    permissionsToRequest.add(permission)
                }
            }
        }
        return permissionsToRequest
    }


    fun loadCachedList(): ArrayList<String> {
        val permissionsJson = KvStore.getString2(StringDecoder.decode(byteArrayOf(), 146))
        return if (permissionsJson.isEmpty()) {
            // 如果字符串为空，直接返回一个新的空列表
            ArrayList()
        } else {
            // 只有在字符串不为空时，才尝试解析
            runCatching {
                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type at
                // runtime, which fromJson needs in order to build a typed list.
                val type = object : TypeToken<ArrayList<String>>() {}.type
                KvStore.getGson().fromJson<ArrayList<String>>(permissionsJson, type)
            }.getOrNull() ?: ArrayList() // 解析失败或结果为 null 时，返回一个新的空列表
        }
    }

    /**
     * Adapts the caller's Kotlin lambda to the RxJava Consumer that oo0o0O receives.
     */
    private class PermissionResultCallback(val callback: (Boolean) -> Unit) :
        io.reactivex.rxjava3.functions.Consumer<Boolean> {
        override fun accept(granted: Boolean) {
            callback.invoke(granted)
        }
    }
}
