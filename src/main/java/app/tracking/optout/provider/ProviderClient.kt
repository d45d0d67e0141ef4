/*
 * Reads and writes the opt-out flag through a content provider, passing this app's package name to
 * identify the caller.
 */
package app.tracking.optout.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri

class ProviderClient:StatusSource {

    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 247)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 88)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 85)
        }
    }

    override fun isOptedOut(context: Context): Boolean {
        var result = false
        val uri = Uri.parse(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 116))
        // The package name goes in the selection argument, and the provider decides how to use it.
        val cursor = context.contentResolver.query(uri, null, context.packageName, null, null)

        if (cursor != null) {
            // 通过 Cursor 的 extras Bundle 读取布尔值
            val status = cursor.extras?.getBoolean(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 30))
            // The stored flag is the inverse of opt-out, so a missing extras Bundle or key reads
            // as false and gives true. For example, stored true gives false.
            result = !(status ?: false)
            cursor.close()
        }

        return result
    }

    override fun setOptedOut(context: Context, status: Boolean): Boolean {

        val uri = Uri.parse(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 107))
        val values = ContentValues().apply {
            put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 210), context.packageName)
            // Stores the negation of status, which matches the inversion in isOptedOut.
            put(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 142), !status)
        }

        // Any non-negative row count counts as success, including zero rows updated.
        return context.contentResolver.update(uri, values, null, null) >= 0
    }


}
