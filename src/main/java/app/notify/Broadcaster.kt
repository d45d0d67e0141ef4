/*
 * Sends named statistics events to the umeng analytics agent, either bare through report or with a
 * label through send.
 */
package app.notify

import android.content.Context
import com.umeng.analytics.MobclickAgent

/** The notification pages' statistics events, to umeng. */
object Broadcaster {

    fun report(context: Context, event: String) {
        MobclickAgent.onEvent(context, event)
    }

    fun send(context: Context, event: String, label: String?) {
        MobclickAgent.onEvent(context, event, label)
    }
}
