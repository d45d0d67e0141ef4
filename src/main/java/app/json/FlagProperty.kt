/*
 * Exposes Transaction's reference as a KProperty1 through a single shared instance.
 */
package app.json

import app.feed.model3.Transaction
import app.security.strings.codec.ByteStringDecoder
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

// Property reference that reads Transaction.reference
class FlagProperty : PropertyReference1Impl(
    Transaction::class.java,
    ByteStringDecoder.decode(byteArrayOf(), 139),
    ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 123),
    0
) {

    public override fun get(o: Any?): Any? {
        // The cast throws when the receiver is null or is not a Transaction.
        return (o as Transaction).reference
    }

    companion object {
        /**
         * Compiled as a static field, so Java reads it without a getter.
         */
        @JvmField
        val PROPERTY: KProperty1<*, *> = FlagProperty()
    }
}
