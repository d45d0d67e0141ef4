package app.common.util.system

import android.os.Build

/** True on Android 10 (API 29, "Q") and later, where files go through MediaStore's relative paths. */
val isAndroidQ: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
