package platform.system.services

import android.app.DownloadManager
import android.content.Context

/** The system services that the app's code looks up, by type. */
object SystemServices {
    fun downloadManager(context: Context): DownloadManager =
        context.getSystemService(DownloadManager::class.java)
}
