package com.lib.base.core.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** The camera and storage permissions that the photo pages need (the manifest asks for them). */
object CameraHomeBinding {
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
