package app.magnifier.data

import app.feed.model3.NamedTimestamp
import app.json.JsonCodec
import app.json.KeyValueStore
import app.strings.TextDecoder

/** The record screen's stored record: kept as JSON in KeyValueStore under the key of app.json.AdManagerProvider's saveModel. */
object AdManagerProvider {
    val recordHolder = RecordHolder()

    class RecordHolder {
        /** Null when nothing is stored or the stored JSON can't be read. */
        fun getRecord(): NamedTimestamp? = try {
            KeyValueStore.get(TextDecoder.decode(byteArrayOf(), 57))?.let { JsonCodec.fromJson<NamedTimestamp>(it, NamedTimestamp::class.java) }
        } catch (ignore: Exception) {
            null
        }

        fun setRecord(record: NamedTimestamp) = KeyValueStore.put(TextDecoder.decode(byteArrayOf(), 57), JsonCodec.toJson4(record))
    }
}
