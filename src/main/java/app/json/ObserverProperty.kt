/*
 * Property reference on Transaction whose get casts the receiver to Transaction and returns its
 * description; its name and signature strings are decoded when the object is initialised.
 */
package app.json

import app.feed.model3.Transaction
import app.util.strings.codec.decoder.StringDecoder
import app.util.strings.codec.decoder.StringDecoder2
import kotlin.jvm.internal.PropertyReference1Impl

object ObserverProperty : PropertyReference1Impl(
    Transaction::class.java,
    StringDecoder2.decode(byteArrayOf(), 225),
    StringDecoder.decode(byteArrayOf(), 206),
    0
) {
    /**
     * A null receiver, or one that is not a Transaction, makes the cast throw.
     */
    override fun get(thisRef: Any?): Any? {
        return (thisRef as Transaction).description
    }
}
