package app.onboarding.flow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens the system setting page that a guide step or tool asks for, by its code. */
class OnboardingFlow private constructor() {

    fun openSetting(context: Context, code: Int) {
        val packageUri = Uri.parse("package:" + context.packageName)
        val intent = when (code) {
            SETTING_STORAGE -> Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
            SETTING_USAGE_ACCESS -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            SETTING_FLOAT_WINDOW -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
            // app details, auto-start and permissions: the app's own settings page
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val SETTING_STORAGE = 30
        const val SETTING_USAGE_ACCESS = 35
        const val SETTING_FLOAT_WINDOW = 37

        private val flow by lazy { OnboardingFlow() }

        fun instance(): OnboardingFlow = flow
    }
}
