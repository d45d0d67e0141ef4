/*
 * Checks and requests a storage-related permission along one of two routes. When
 * StorageAccessHelper.isAndroid11OrLater() is true, StorageAccessHelper's persisted grant decides
 * and its requestAccess asks for it. Otherwise the runtime check in hasPermission and a
 * PermissionRequestBuilder request are used. checkAndRequest answers at once if access is already
 * granted; if not, PermissionRequestListener maps the request result to the caller's Boolean
 * callback, and EventTracker records each step.
 */
package app.permission.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.grant.request.PermissionRequestBuilder
import app.grant.request.PermissionResult
import app.files.theme.StorageAccessHelper
import app.binding4.PermissionScene
import app.storage.EventTracker
import app.network.StringResources
import app.util.text.codec.strings.SecondaryStringDecoder
import app.util.text.codec.strings.StringDecoder
import lib.reactive.stream.functions.AdCallbackDispatcher
import java.util.function.Consumer

object PermissionHelper {

    // 检查权限是否已授予
    fun hasPermission(context: Context): Boolean {
        // Only PERMISSION_GRANTED counts as granted; any other return value yields false.
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf(), 231)
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkAndRequest(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // A granted state skips the request and calls back true synchronously, before this method
        // returns.
        val isGranted = isGranted(activity)
        if (isGranted) {
            callback(true)
            return
        }
        requestPermissionWithDialog(activity, callback)
    }

    /**
     * 主动申请权限
     */
    fun requestPermissionWithDialog(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // The listener keeps the activity so it can show its dialog on that activity's fragment
        // manager.
        val requestBuilder = PermissionRequestBuilder(activity)
        EventTracker.reportTiming(StringDecoder.decode(byteArrayOf(), 48), activity.toString())
        requestBuilder
            .request(StringDecoder.decode(byteArrayOf(), 182))
            .withListener(PermissionRequestListener(callback , activity))
    }


    /**
     * 检查权限
     */
    @SuppressLint("NewApi")
    fun requestPermission(context: Context, permission: String, callback: Consumer<Boolean?>) {
        EventTracker.reportTiming(StringDecoder.decode(byteArrayOf(), 69), SecondaryStringDecoder.decode(byteArrayOf(), 4))
        val storageAccessHelper = StorageAccessHelper
        // On this branch StorageAccessHelper answers the callback, and the early returns keep the
        // runtime-permission path from also running.
        if (storageAccessHelper.isAndroid11OrLater()) {
            if (storageAccessHelper.hasPersistedPermission(context)) {
                callback.accept(true)
                return
            }
            storageAccessHelper.requestAccess(context, permission) { result ->
                callback.accept(result)
                EventTracker.reportPair(SecondaryStringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 48))
            }
            return
        }
        if (context is FragmentActivity) {
            // callback::accept adapts the Java Consumer to the (Boolean) -> Unit that
            // checkAndRequest expects.
            checkAndRequest(context, callback::accept)
        }
    }

    private class PermissionRequestListener(
        private val callback: (Boolean) -> Unit,
        private val activity: FragmentActivity
    ) : AdCallbackDispatcher<PermissionResult> {
        override fun accept(result: PermissionResult) {
            // granted is tested before denied, so a result with both flags set is treated as
            // granted.
            if (result.granted) {
                EventTracker.reportPair(StringDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 90))
                callback(true)
            } else if (result.denied) {
                EventTracker.reportPair(SecondaryStringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 10))
                callback(false)
            } else {
                // With neither flag set, an explanation dialog is shown and the callback is not
                // invoked from this branch.
                EventTracker.reportPair(SecondaryStringDecoder.decode(byteArrayOf(), 1), SecondaryStringDecoder.decode(byteArrayOf(), 30))
                // 弹出权限说明对话框
                TextDialogFragment.newInstance(
                    StringResources.getString3(PermissionScene.scenes_write_phone_permission),
                    StringResources.getString3(PermissionScene.scenes_clean_need_permiss)
                )
                    .setCopyData(activity.supportFragmentManager, SecondaryStringDecoder.decode(byteArrayOf(), 210), activity.toString())
            }
        }
    }

    fun isGranted(context: Context): Boolean {
        val storageAccessHelper = StorageAccessHelper
        // Uses the same version test as requestPermission, so both methods agree on which grant
        // counts.
        return if (storageAccessHelper.isAndroid11OrLater()) {
            storageAccessHelper.hasPersistedPermission(context)
        } else {
            hasPermission(context)
        }
    }
}
