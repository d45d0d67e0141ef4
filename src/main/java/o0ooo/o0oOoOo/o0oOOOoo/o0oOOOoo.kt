package o0ooo.o0oOoOo.o0oOOOoo

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** androidx's LocalBroadcastManager under the names that this app's code uses. */
class o0oOOOoo private constructor(private val manager: LocalBroadcastManager) {

    /** sendBroadcast */
    fun o000000O(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        /** getInstance */
        @JvmStatic
        fun ooOOooo(context: Context) = o0oOOOoo(LocalBroadcastManager.getInstance(context))
    }
}
