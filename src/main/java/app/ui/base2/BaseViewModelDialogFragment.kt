package app.ui.base2

import app.ui.base.BaseFragment
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0ooOO0_2
import oooOo.o0oOOOoo.o0O0OOoO

abstract class BaseViewModelDialogFragment : BaseFragment() {

    init {
        o0Oo0Oo<Any>()
        o0Oo0Oo<Any>()
    }

    private val viewModelLazy: Lazy<o0O0OOoO> = lazy {
        o0ooOO0_2.o0oOOOoo(
            this
        )
    }
}
