/*
 * Persists the Counter record and the Stamp stats as JSON in MmkvStore, and falls back to default
 * objects when a read gives null. saveRecord also stores the remaining count. validateRecord
 * replaces a record created on another day with a fresh Counter.
 */
package app.phrase.contract.impl

import android.util.Log
import app.cache.MmkvStore
import app.model2.Counter
import app.model2.Stamp
import app.phrase.contract.PhraseStore
import app.security.strings.StringDecoder2
import app.transition.shared.DateUtils
import app.transition.shared.JsonHelper

class PhraseStoreImpl : PhraseStore {

    override fun getRecord(): Counter {
        // A missing or unreadable value yields a new Counter instead of null.
        return JsonHelper.fromJson2(MmkvStore.instance.getLabel(), Counter::class.java) ?: Counter()
    }

    // Resets the stored record when it does not belong to the current day
    override fun validateRecord() {
        val record = getRecord()
        if (!DateUtils.isSameDay(record.created)) {
            Log.i(StringDecoder2.decode(byteArrayOf(), 149), StringDecoder2.decode(byteArrayOf(), 127))
            // The reset goes through saveRecord, so the remaining count is refreshed too.
            saveRecord(Counter())
        }
    }

    override fun saveRecord(record: Counter) {
        MmkvStore.instance.putName(JsonHelper.toJson2(record))
        // With limit 10 and hits 3 this stores 7. It goes below zero once hits pass limit.
        MmkvStore.instance.putInt(record.limit - record.hits)
    }

    override fun getStats(): Stamp {
        // As with the record, a missing value gives a default Stamp.
        return JsonHelper.fromJson2(
            MmkvStore.instance.getString(),
            Stamp::class.java
        ) ?: Stamp()
    }

    override fun saveStats(stats: Stamp) {
        MmkvStore.instance.putString(JsonHelper.toJson2(stats))
    }
}
