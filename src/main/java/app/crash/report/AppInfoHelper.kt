package app.crash.report

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.lifecycle.queue.AppContextHolder

/**
 * The two links of the privacy text: the app's report (package, version, device) handed to the
 * system's share sheet, and the system's page of this app's details.
 */
object AppInfoHelper {

    fun sendReport() {
        val context = AppContextHolder.getContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${context.packageName} ${info.versionName} ${Build.MODEL} ${Build.VERSION.SDK_INT}")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun showReportDialog() {
        val context = AppContextHolder.getContext()
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
