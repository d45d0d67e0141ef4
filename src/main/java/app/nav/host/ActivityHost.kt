/*
 * Adapts an Activity to Host: the parent is the activity's content view when that is a ViewGroup,
 * else null.
 */
package app.nav.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.nav.host.api.Host

class ActivityHost(private val activity: Activity) : Host {

    private var target: Any? = null

    override fun getActivity(): Activity = activity

    override fun getParent(): ViewGroup? {
        val content = activity.findViewById<View>(android.R.id.content)
        return if (content is ViewGroup) content else null
    }

    /**
     * Until setTarget runs, target is null, so no key matches.
     */
    override fun matches(key: Any): Boolean = target == key

    override fun setTarget(key: Any) {
        target = key
    }

    override fun close() {
        // Nothing to release for an Activity host
    }
}
