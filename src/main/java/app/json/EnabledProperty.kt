/*
 * Exposes Transaction's amount as a KProperty1, with get casting the receiver and reading the
 * field directly.
 */
package app.json

import app.feed.model3.Transaction
import app.security.strings.codec.ByteStringDecoder
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

// Property reference that reads Transaction.amount
class EnabledProperty : PropertyReference1Impl(
    Transaction::class.java,
    ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 25),
    ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 38),
    0
) {

    public override fun get(o: Any?): Any? {
        // A null receiver, or one that is not a Transaction, makes this cast throw.
        return (o as Transaction).amount
    }

    companion object {
        /**
         * Makes this a static field for Java callers, with one shared instance.
         */
        @JvmField
        val PROPERTY: KProperty1<*, *> = EnabledProperty()
    }
}
