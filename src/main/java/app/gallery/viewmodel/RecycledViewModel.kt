/*
 * Exposes a RecordStore's record lists to the UI. init calls getRecords before allItems and
 * filteredItems take the store's allRecords and activeRecords. insert runs on viewModelScope, and
 * getListFor picks one of the two lists.
 */
package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.model2.Page
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch
import o0ooo.ooooO0oO.o0o0O0
import oooOo.o0oOOOoo.oOo000o0

class RecycledViewModel(
    private val repository: RecordStore
) : BaseViewModel() {

    init {
        repository.getRecords()
    }

    val allItems: o0o0O0<List<Page>> = repository.allRecords
    val filteredItems: o0o0O0<List<Page>> = repository.activeRecords
    fun insert(record: Page) {
        // The coroutine runs in the context from oOo000o0.ooOOooo(), and insert returns before the
        // record is stored.
        viewModelScope.launch(oOo000o0.ooOOooo()) {
            repository.insert(record)
        }
    }

    class ViewModelFactory(private val repository: RecordStore) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }

    // Only the one category key selects filteredItems; every other key gets allItems
    fun getListFor(category: String): o0o0O0<List<Page>> {
        // The key is rebuilt on each call and compared by value, so only an exact match, case
        // included, returns filteredItems.
        return if (category == oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 72)) filteredItems else allItems
    }
}
