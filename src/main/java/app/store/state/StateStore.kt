/*
 * Wraps the storage calls for the timer screen. fetchString reads a saved string and fetchEntity
 * writes the given text, both through the shared AdDataCallback manager. pickTimeRange chooses one
 * of three integer ranges by weight.
 */
package app.store.state

import app.lifecycle.storage.AdDataCallback
import app.kv.repo.KvEntity
import app.text.decoder.bytes.codec.ByteDecoder
import app.text.decoder.bytes.codec.StringDecoder
import app.databinding.internal.layout.WeightedPicker
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOoOo_2

class StateStore {
    /**
     * The weights 60, 15 and 25 add up to 100, and the chosen range comes back still wrapped in
     * its WeightedItem.
     */
    fun pickTimeRange(): WeightedPicker.WeightedItem<IntRange> {
        val weightedPicker = WeightedPicker<IntRange>().apply {
            add(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
            add(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
            add(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
        }
        return weightedPicker.pickItem()
    }

    fun fetchString(): o0oOoOo_2<String> = AdDataCallback.instance.manager().getString(ByteDecoder.decode(byteArrayOf(), 253))

    fun fetchEntity(info: String): o0oOoOo_2<KvEntity> = AdDataCallback.instance.manager()
        .putString(StringDecoder.decode(byteArrayOf(), 60), info)
}
