/*
 * Keeps the current NamedTimestamp record and an enabled flag in lazily created o0Oo0Oo holders,
 * and pushes values through oo0O0000. Records are read from and written to
 * AdManagerProvider.recordHolder.
 */
package app.magnifier.viewmodel

import app.feed.model3.NamedTimestamp
import app.magnifier.data.AdManagerProvider
import app.strings.SecondaryStringDecoder
import app.ui.base2.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo
import java.util.Date

class RecordViewModel : BaseViewModel() {

    val recordLiveData by lazy { o0Oo0Oo<NamedTimestamp>() }

    val enabledLiveData by lazy { o0Oo0Oo<Boolean>() }

    fun setEnabled(flag: Boolean) {
        enabledLiveData.oo0O0000(flag)
    }

    fun initRecord() {
        AdManagerProvider.recordHolder.getRecord()?.let { record ->
            recordLiveData.oo0O0000(record)
        } ?: run {
            // When recordHolder returns null, this fallback stamps the record with Date().time,
            // the current epoch milliseconds.
            recordLiveData.oo0O0000(NamedTimestamp(name = SecondaryStringDecoder.decode(byteArrayOf(), 71), timestamp = Date().time))
        }
    }

    fun saveRecord(record: NamedTimestamp) {
        // The observers are updated before the holder stores the record.
        recordLiveData.oo0O0000(record)
        AdManagerProvider.recordHolder.setRecord(record)
    }

}
