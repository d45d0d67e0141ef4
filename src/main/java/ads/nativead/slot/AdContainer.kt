/*
 * Puts one ad view into the ViewGroup of a bound Host, replacing whatever that group held. Until
 * bindHost is called, getParent, getContext and getDisplay return null and addADView throws.
 */
package ads.nativead.slot

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativead.api.AdViewContainer
import app.nav.host.api.Host
import app.ui.context.ContextUtils
import app.util.strings.StringDecoder
import app.util.strings.StringDecoder2
import androidx.lifecycle.LifecycleOwner

class AdContainer : AdViewContainer {
    var host: Host? = null
        private set

    fun bindHost(host: Host) {
        this.host = host
    }

    override fun addADView(view: View?,source:String?) {
        // A null view throws before the parent is touched; source goes into the message.
        view ?: throw Exception(StringDecoder.decode(byteArrayOf(), 158) + source +  "]")
        getParent()?.let {
            // Clearing first leaves the parent holding only the new view; a null parent throws
            // instead.
            it.removeAllViews()
            it.addView(view)
        } ?: throw  Exception(StringDecoder2.decode(byteArrayOf(), 188) + source + "]")
    }

    override fun getActivity(): Activity? {
        return host?.getActivity()?:getParent()?.context?.let {
            ContextUtils.getActivity(it)
        }
    }

    fun getContext(): Context? {
        // Unlike getActivity, the parent's context is returned as is, without ContextUtils.
        return host?.getActivity()?:host?.getParent()?.context
    }


    override fun getParent(): ViewGroup? {
        return host?.getParent()
    }

    fun getDisplay(): LifecycleOwner? {
        return getContext()?.let { ContextUtils.getFragmentActivity(it)}
    }

    fun release() {
        host?.close()
        // Afterwards addADView throws and lookups return null until bindHost runs again.
        host = null
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder2.decode(byteArrayOf(), 210)
        }
    }
}
