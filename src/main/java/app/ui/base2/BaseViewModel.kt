/*
 * Base view model holding a finish flag and a ViewState page state that VmFragment observes.
 */
package app.ui.base2

import app.lifecycle.rx.LifecycleApplication
import app.model4.ViewState
import o0ooo.ooooO0oO.o0Oo0Oo

abstract class BaseViewModel : LifecycleApplication() {
    val finishEvent = o0Oo0Oo<Boolean>()
    val currentPage = o0Oo0Oo<ViewState>()
}
