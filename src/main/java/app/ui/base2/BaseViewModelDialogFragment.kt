/*
 * ViewModel base that calls o0Oo0Oo twice on construction and keeps viewModelScope behind a
 * private lazy.
 */
package app.ui.base2

import o0ooo.ooooO0oO.o0Oo0Oo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewModelDialogFragment : BaseViewModel() {

    init {
        o0Oo0Oo<Any>()
        o0Oo0Oo<Any>()
    }

    private val viewModelLazy: Lazy<CoroutineScope> = lazy {
        viewModelScope
    }
}
