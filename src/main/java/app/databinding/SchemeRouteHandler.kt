/*
 * Forwards an incoming intent's data URI to NavActivity in handleBefore and returns 0 from both
 * handler steps; handleAfter does nothing else.
 */
package app.databinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.feed.receiver.ReceiverHandler
import ad.main.nav.NavActivity

class SchemeRouteHandler : ReceiverHandler {

    override fun handleBefore(context: Context, intent: Intent): Int {
        val navIntent = Intent(context, NavActivity::class.java)
        // Only the data URI is copied across, so the action and extras of the incoming intent
        // never reach NavActivity.
        intent?.data?.let { uri -> navIntent.data = uri }
        // A receiver or application context has no task of its own, so starting an activity from
        // it needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            navIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(navIntent)
        return 0
    }

    override fun handleAfter(context: Context, intent: Intent): Int = 0
}
