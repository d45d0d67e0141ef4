/*
 * Turns ad lifecycle callbacks into state requests on the base class, mapping each callback to an
 * AdCacheState and logging it under the loading tag with elapsedSinceCreation(). Start, stop,
 * pause and click go through requestAction, while stop and timeout can also carry a message
 * through requestActionWithMessage. Failure reports from onFailure and onEvent are dropped once
 * isClosed is true; the other entry points forward with no such check.
 */
package app.ad.timeout

import ad.manager.core.AdError2
import ad.manager.core.AdParam
import ad.manager.core.listener.ActionListener
import ads.nativead.slot.AdCacheState
import app.log.core.LogUtils
import app.text.decode.StringDecoder
import app.text.decode.StringDecoder2

/**
 * pages is the action name placed inside the loading log tag, so every log line from this instance
 * carries it.
 */
open class NamedAction(@JvmField val pages: String) : AdLoaderBase(), ActionListener {

    // Log tag: decoded prefix, the action name and a closing bracket
    @JvmField
    val loading: String = StringDecoder.decode(byteArrayOf(), 219) + pages + "]"

    /**
     * STOPPED with a message; when s is omitted, the default is decoded again on each call.
     */
    fun setDescription(s: String = StringDecoder.decode(byteArrayOf(), 29)) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 173) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 48))
        requestActionWithMessage(AdCacheState.STOPPED, s)
    }

    override fun onStart(param: AdParam?) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 208) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 51))
        requestAction(AdCacheState.STARTED)
    }

    override fun onStop(param: AdParam?) {
        LogUtils.log(loading, StringDecoder.decode(byteArrayOf(), 248) + elapsedSinceCreation() + StringDecoder.decode(byteArrayOf(), 39))
        requestAction(AdCacheState.STOPPED)
    }

    /**
     * Same TIMEOUT request as onTimeout, but the caller supplies the message instead of the fixed
     * decoded one.
     */
    fun setLabel(s: String) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 214) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 157))
        requestActionWithMessage(AdCacheState.TIMEOUT, s)
    }

    override fun onTimeout() {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 38) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 236))
        requestActionWithMessage(AdCacheState.TIMEOUT, StringDecoder2.decode(byteArrayOf(), 22))
    }

    override fun onPause(param: AdParam?) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 186) + elapsedSinceCreation() + StringDecoder.decode(byteArrayOf(), 16))
        requestAction(AdCacheState.PAUSED)
    }

    override fun onClicked(param: AdParam?) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 208) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 155))
        requestAction(AdCacheState.CLICKED)
    }

    /**
     * The error message is appended to the log even when the request is skipped, so late failures
     * stay visible.
     */
    override fun onFailure(param: AdParam?, error: AdError2?) {
        LogUtils.log(loading, StringDecoder2.decode(byteArrayOf(), 116) + elapsedSinceCreation() + StringDecoder2.decode(byteArrayOf(), 193) + error?.message)
        // After close, a failure is not turned into a FAILED request, though start, stop or
        // timeout still would be.
        if (!(isClosed)) {
            requestAction(AdCacheState.FAILED)
        }
    }

    /**
     * Takes no AdParam, but is handled exactly like onFailure.
     */
    override fun onEvent(error: AdError2?) {
        LogUtils.log(loading, StringDecoder.decode(byteArrayOf(), 210) + elapsedSinceCreation() + StringDecoder.decode(byteArrayOf(), 127) + error?.message)
        if (!(isClosed)) {
            requestAction(AdCacheState.FAILED)
        }
    }
}
