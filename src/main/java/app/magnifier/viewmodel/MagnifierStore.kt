/*
 * Holds one Boolean flag in an o0Oo0Oo that is created lazily on first access.
 */
package app.magnifier.viewmodel

import app.ui.base2.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo

class MagnifierStore : BaseViewModel() {


    val flagLiveData by lazy { o0Oo0Oo<Boolean>() }
}
