/*
 * Ties a receiver for one broadcast action to an activity's lifetime. observeLifecycle registers
 * it and adds an observer that unregisters it when the activity is destroyed. onReceive forwards
 * each broadcast to the callback as a string.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Receives the broadcast [action] while an activity lives, handing each one's data on to [callback]. */
class LifecycleReceiver(private val action: String, private val callback: Callback2) : BroadcastReceiver() {

    interface Callback2 {
        fun onResult(result: String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The callback gets the intent's data string if there is one, else its action, else an
        // empty string, so it never sees null.
        callback.onResult(intent.dataString ?: intent.action ?: "")
    }

    fun observeLifecycle(activity: ComponentActivity) {
        // From API 33 a runtime receiver must state whether it is exported. This one is registered
        // as not exported, so other apps cannot send to it.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(this, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(this, IntentFilter(action))
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.unregisterReceiver(this@LifecycleReceiver)
            }
        })
    }
}
