package com.app.scenes.data.scene.config

/** The scenes' switch: off unless set. */
class SwitchFlags {

    @Volatile
    var enabled = false

    fun isEnabled(): Boolean = enabled

    companion object {
        private val instance = SwitchFlags()

        @JvmStatic
        fun getInstance(): SwitchFlags = instance
    }
}
