/*
 * Keeps an enabled flag and a visible flag in o0Oo0Oo holders for observers, and mirrors the
 * enabled flag in a plain field so it can be read directly.
 */
package app.magnifier.viewmodel

import app.ui.base2.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * 标记状态
 */
class FlagState : BaseViewModel() {
    private val visibleState = o0Oo0Oo<Boolean>()

    private val enabledState = o0Oo0Oo<Boolean>()

    fun setEnabled(boolean: Boolean) {
        isEnabled = boolean
        enabledState.oo0O0000(boolean)
    }

    /**
     * Starts false and is written only in setEnabled, so getEnabled returns the value from the
     * last setEnabled call.
     */
    private var isEnabled = false

    fun getEnabled(): Boolean {
        return isEnabled
    }

    fun getEnabledState(): o0Oo0Oo<Boolean> {
        return enabledState
    }

    fun getVisibleState(): o0Oo0Oo<Boolean> {
        return visibleState
    }

    /**
     * Calling with no argument pushes true.
     */
    fun setVisible(visible: Boolean = true) {
        visibleState.oo0O0000(visible)
    }
}
