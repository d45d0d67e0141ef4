package app.ui.base3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {
    // Runs the block in viewModelScope; any failure is only printed, not rethrown.
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            runCatching { block.invoke() }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
