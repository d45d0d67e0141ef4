package o0ooo.ooooO0oO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.ViewModelKt under the names that this app's code uses. */
object ooOO0O0o {
    /** viewModelScope */
    @JvmStatic
    fun o0oOOOoo(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
