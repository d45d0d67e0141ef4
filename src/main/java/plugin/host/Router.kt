/*
 * Forwards every PluginHost call to a delegate looked up through Navigator, and falls back to
 * fixed defaults when no delegate is found. Each method fetches the delegate anew, so results
 * follow whatever Navigator returns at call time. With no delegate, actions do nothing, queries
 * return false or an empty string, and getHandle returns PluginHandle.empty().
 */
package plugin.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.intent.util.Navigator
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder

object Router : PluginHost {

    /**
     * A non-null result that is not a PluginHost makes the cast throw ClassCastException, while a
     * null result means there is no delegate.
     */
    fun getDelegate(): PluginHost? {
        return Navigator.navigate(StringDecoder.o0oOOOoo(byteArrayOf(), 107)) as PluginHost?
    }

    override fun attach(pContext: Context) = getDelegate()?.attach(pContext) ?: Unit

    override fun initialize() = getDelegate()?.initialize() ?: Unit

    override fun start() = getDelegate()?.start() ?: Unit

    override fun stop() = getDelegate()?.stop() ?: Unit

    override fun isRunning(): Boolean = getDelegate()?.isRunning() ?: false

    /**
     * Both a missing delegate and a delegate that returns a null handle give PluginHandle.empty().
     */
    override fun getHandle(): PluginHandle {
        val delegate = getDelegate()
        if (delegate == null) {
            return PluginHandle.empty()
        } else {
            return delegate.getHandle() ?: PluginHandle.empty()
        }
    }

    override fun getPluginName(): String = getDelegate()?.getPluginName() ?: ""

    override fun getVersion(): String = getDelegate()?.getVersion() ?: ""

    override fun addListener(pListener: PluginLookup) = getDelegate()?.addListener(pListener) ?: Unit

    override fun removeListener(pListener: PluginLookup) =
        getDelegate()?.removeListener(pListener) ?: Unit

    override fun canHandle(pUrl: Activity): Boolean = getDelegate()?.canHandle(pUrl) ?: false

    /**
     * Without a delegate the Intent is started directly; a non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which replaces any flags already set, because Android needs a new
     * task to start an activity from outside one.
     */
    override fun dispatchIntent(pContext: Context, pIntent: Intent) {
        val delegate = getDelegate()
        if (delegate == null) {
            if (pContext !is Activity)
                pIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pContext.startActivity(pIntent)
        } else {
            delegate.dispatchIntent(pContext, pIntent)
        }
    }

    /**
     * Uses the same direct-start fallback as dispatchIntent when no delegate exists.
     */
    override fun onReceiveIntent(pContext: Context, pIntent: Intent) {
        val delegate = getDelegate()
        if (delegate == null) {
            if (pContext !is Activity)
                pIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pContext.startActivity(pIntent)
        } else {
            delegate.onReceiveIntent(pContext, pIntent)
        }
    }
}
