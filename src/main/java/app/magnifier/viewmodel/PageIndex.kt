/*
 * Holds a page index in an o0Oo0Oo holder that is created on first access, through indexState or
 * setIndex.
 */
package app.magnifier.viewmodel

import app.ui.base2.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo

class PageIndex : BaseViewModel() {
    companion object {}

    private val indexLazy = lazy { o0Oo0Oo<Int>() }

    fun setIndex(index: Int) {
        indexState.oo0O0000(index)
    }

    val indexState: o0Oo0Oo<Int>
        get() = indexLazy.value
}
