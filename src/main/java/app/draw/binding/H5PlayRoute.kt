/*
 * Registered with ARouter under /h5/play as an H5DrawProvider, its openH5Draw launches AdActivity
 * and reports whether the launch succeeded, while init has no setup work.
 */
package app.draw.binding

import ad.web.AdActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import provider.H5DrawProvider

@Route(path = "/h5/play")
class H5PlayRoute : H5DrawProvider {

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, AdActivity::class.java)
        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any exception from startActivity, such as an activity that cannot be resolved, becomes
        // false instead of reaching the caller.
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun init(context: Context) {}
}
