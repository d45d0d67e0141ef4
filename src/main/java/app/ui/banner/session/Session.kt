/*
 * Holds a named session's callback, owning and pending view factories, counters and SessionData.
 * clear() drops only those three references, so counters, headers and data survive it. Headers are
 * created lazily, and each putHeader call writes the same two keys, so repeated calls overwrite
 * instead of adding entries.
 */
package app.ui.banner.session

import app.ui.card.view.ViewFactory
import app.util.strings.StringDecoder
import app.util.strings.StringDecoder2
import core.callback.SessionCallback

data class Session(val name: String, var callback: SessionCallback? = null, var owner: ViewFactory? = null, var timestamp: Long = 0, var flags: Int = 0) {
    var state: Int = 0
    var retryCount: Int = 0
    var attempts: Int = 0
    /**
     * Null until the first putHeader call; only this class can assign it.
     */
    var headers: HashMap<String, String>? = null
        private set
    var pending: ViewFactory? = null
    var data: SessionData = SessionData.DEFAULT

    // the second view of the pair a feed slot shows (ResourceKey.second)
    fun setSecondary(factory: ViewFactory?) {
        pending = factory
    }

    // drops what the session holds on to
    fun clear() {
        callback = null
        owner = null
        pending = null
    }

    // stores both values in headers under fixed keys
    fun putHeader(s: String, s1: String){
        if(headers == null){
            headers = HashMap()
        }
        headers?.put(StringDecoder.decode(byteArrayOf(), 227), s)
        headers?.put(StringDecoder2.decode(byteArrayOf(), 247), s1)
    }

    /**
     * Writes name, whether callback and owner are set, timestamp, flags, data and retryCount;
     * state, attempts, headers and pending are left out.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 25)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 37))
            .append(callback != null)
            .append(StringDecoder2.decode(byteArrayOf(), 122)).append(owner != null)
            .append(StringDecoder.decode(byteArrayOf(), 141)).append(timestamp)
            .append(StringDecoder2.decode(byteArrayOf(), 8)).append(flags)
            .append(StringDecoder.decode(byteArrayOf(), 158)).append(data)
            .append(StringDecoder2.decode(byteArrayOf(), 218)).append(retryCount).append(')').toString()
    }

}
