/*
 * Asks PackageManager for a package's info with no flags; a NameNotFoundException means the
 * package is absent, and any other exception propagates.
 */
package app.utils

import android.content.Context
import android.content.pm.PackageManager

/** Whether an app is installed. */
class PackageChecker {

    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        val instance = PackageChecker()
    }
}
