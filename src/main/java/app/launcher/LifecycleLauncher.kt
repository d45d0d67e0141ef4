package app.launcher

import android.content.Context
import android.content.Intent

/** Brings the app to the front: starts its launcher activity. */
object LifecycleLauncher {
    fun launch(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
