/*
 * Declares reads and writes of one Counter record and one Stamp stats value, plus a record check.
 */
package app.phrase.contract

import app.model2.Counter
import app.model2.Stamp

interface PhraseStore {

    fun getRecord(): Counter

    fun validateRecord()

    fun saveRecord(record: Counter)

    fun getStats(): Stamp

    fun saveStats(stats: Stamp)
}
