/*
 * Models up to four ad tab entries, each an AdTab that describes a tab's type and its SDK type,
 * app id, code and promote id, all tagged with FieldName keys. Setters are private, so outside
 * code only reads these values. AdTab equality and hashing use four of its five fields, while its
 * text form lists all five.
 */
package ad.config.model

import ad.json.annotation.naming.FieldName
import ad.text.codec.bytes.decoders.StringCipher
import ad.text.codec.bytes.decoders.StringDecoder

class AdTabs {
    @FieldName("tab1")
    var tab1: AdTab? = null
        private set

    @FieldName("tab2")
    var tab2: AdTab? = null
        private set

    @FieldName("tab3")
    var tab3: AdTab? = null
        private set

    @FieldName("tab4")
    var tab4: AdTab? = null
        private set

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 101)
            StringCipher.decode(byteArrayOf(), 84)
            StringDecoder.decode(byteArrayOf(), 153)
            StringCipher.decode(byteArrayOf(), 181)
            StringCipher.decode(byteArrayOf(), 144)
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }

    class AdTab {
        @FieldName("type")
        var type: String = ""
            private set

        @FieldName("sdkType")
        var sdkType: String = ""
            private set

        @FieldName("sdkAppid")
        var sdkAppid: String = ""
            private set

        @FieldName("sdkCode")
        var sdkCode: String = ""
            private set

        @FieldName("promoteld")
        var promoteId: String = ""
            private set

        /**
         * Two AdTabs are equal when type, sdkType, sdkAppid and sdkCode match, and promoteId is
         * ignored; any object that is not an AdTab falls through to the inherited identity check.
         */
        override fun equals(other: Any?): Boolean {
            if(other is AdTab) {
                return ((type == other.type)
                        && (sdkType == other.sdkType)
                        && (sdkAppid == other.sdkAppid)
                        && (sdkCode == other.sdkCode))
            }else{
                return super.equals(other)
            }
        }

        /**
         * Folds the same four fields that equals compares, taking 31 times the running result plus
         * each field's hash, so equal tabs hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            // Places a decoded label before each field, promoteId included, and a decoded closing
            // piece after the last one.
            return StringDecoder.decode(byteArrayOf(), 9) + type +
                    StringDecoder.decode(byteArrayOf(), 122) + sdkType +
                    StringCipher.decode(byteArrayOf(), 86) + sdkAppid +
                    StringDecoder.decode(byteArrayOf(), 32) + sdkCode +
                    StringCipher.decode(byteArrayOf(), 53) + promoteId +
                    StringDecoder.decode(byteArrayOf(), 238)
        }
    }

    class Reserved

}
