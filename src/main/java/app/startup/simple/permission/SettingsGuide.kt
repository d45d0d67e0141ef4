package app.startup.simple.permission

import android.app.Activity
import app.model5.Receiver

/**
 * The guide to the system settings after the start's permission requests: the start asks for no
 * permission that only the settings grant, so it answers at once (false once the activity closes).
 */
class SettingsGuide private constructor() {

    fun open(activity: Activity, callback: Receiver<Boolean>) {
        callback.accept(!activity.isFinishing)
    }

    companion object {
        private val guide = SettingsGuide()

        fun instance(): SettingsGuide = guide
    }
}
