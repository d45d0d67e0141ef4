/*
 * Both lookups read the running app's own package.
 */
package app.base.util.meta.pkg

import android.content.Context

/** The installed package's label and version name. */
object PackageUtil {
    fun getAppLabel(context: Context): CharSequence = context.applicationInfo.loadLabel(context.packageManager)

    /**
     * A manifest without versionName gives null here, returned as an empty string.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
