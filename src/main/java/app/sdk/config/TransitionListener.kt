/*
 * Declares the lifecycle, bind, transition and visibility callbacks for a ConfigEntry, passing a
 * Payload to bind and prepare and a Session to the transition and unbind steps.
 */
package app.sdk.config

import android.content.Context
import app.ui.banner.session.Session

interface TransitionListener : ConfigEntry {
    fun onCreate()
    fun onResume()
    fun onReset()
    fun onDestroy()
    fun onBind(context: Context, payload: Payload)
    fun onPrepare(context: Context, payload: Payload)
    fun onTransitionStart(context: Context, session: Session)
    fun onTransitionEnd(context: Context, session: Session)
    fun onVisibilityChanged(visible: Boolean)
    fun onUnbind(context: Context, session: Session)
}
