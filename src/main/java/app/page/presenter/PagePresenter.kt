package app.page.presenter

import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0

/** The scratch content's view model, as its binding reads it: the marquee title and the sound switch. */
class PagePresenter : ViewModel() {
    private val title = o0Oo0Oo<String>()
    private val switchOn = o0Oo0Oo<Boolean>()

    fun alphaScale(): o0o0O0<String> = title

    fun switchChecked(): o0o0O0<Boolean> = switchOn
}
