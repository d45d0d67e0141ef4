/*
 * One meta-data value as text, with a fallback.
 */
package app.base.util.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the manifest's <meta-data> of the application. */
object MetaDataUtil {
    fun getString(context: Context, key: String, defaultValue: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A number comes back through toString, so 5 gives "5"; no bundle or no key gives
        // defaultValue.
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
