/*
 * Runs a consent dialog flow and runtime permission requests, and reports each outcome through
 * Receiver<Boolean> callbacks. checkAndRequest can report success at once; otherwise it shows a
 * choice dialog, then a privacy dialog on refusal, and loops back until the shared retryCount
 * reaches MAX_RETRY. checkSettingsAndRequest passes through a chain of gates (router delegate,
 * remote native slot, tag list, stored counter) and reports true on every branch.
 * requestPermissions requests one special permission first when it is present, then the rest,
 * broadcasting events and storing a boolean flag. retryCount lives on the singleton, so
 * overlapping flows share it.
 */
package app.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.config.model.RemoteConfig
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.ListenerBroadcaster
import app.kv.repo.KvStore
import app.lifecycle.storage.SettingsStore
import app.logging.wrapper.LogWrapper
import app.model5.Receiver
import app.permission.request.PermissionRequestBuilder
import app.permission.setting.ChoiceDialogFragment
import app.permission.setting.PrivacyDialogFragment
import app.security.strings.StringDecoder
import app.security.strings.StringDecoder2
import app.wallpaper.ui.WallPaperFragment
import ad.config.model.TagListConfig
import plugin.host.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

object PermissionHelper {

    init {
        // The decoded value is discarded
        StringDecoder2.decode(byteArrayOf(), 128)
    }

    /**
     * A getter rather than a stored property, so a tag logger is fetched on every access.
     */
    val logger: LogWrapper.TagLogger
        get() = LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 9))

    /**
     * With a limit of 2, the choice dialog and the privacy dialog can each appear at most twice
     * before the flow reports false.
     */
    private const val MAX_RETRY = 2
    private var retryCount = 0

    fun checkAndRequest(
        activity: FragmentActivity,
        callback: Receiver<Boolean>
    ) {
        // Reset on every entry, even on early returns, so each new flow gets the full retry
        // budget.
        retryCount = 0
        if (!needsPermission()) {
            callback.accept(true)
            return
        }

        // Only values strictly above 1000 count as already satisfied; exactly 1000 still shows the
        // dialog.
        if (SettingsStore.getInstance().longSlot1 > 1000L) {
            logger.info(StringDecoder.decode(byteArrayOf(), 46))
            callback.accept(true)
            return
        }

        showPermissionDialog(activity, callback)
    }

    fun needsPermission(): Boolean {
        // True only when the channel string contains the decoded substring.
        return AppProxy.getChannel().contains(StringDecoder.decode(byteArrayOf(), 191))
    }

    fun checkSettingsAndRequest(
        activity: FragmentActivity,
        callback: Receiver<Boolean>
    ) {
        val delegate = Router.getDelegate()
        // Without a delegate the flow is skipped, but it is still reported as success.
        if (delegate == null) {
            callback.accept(true)
            return
        }
        val config = RemoteConfig.config
        val nativeSlot = config?.adConfig?.getNativeSlot()
        logger.info(StringDecoder2.decode(byteArrayOf(), 226) + nativeSlot)
        // A null or empty slot counts as valid; any other value must equal one specific decoded
        // value.
        val hasValidConfig = if (nativeSlot.isNullOrEmpty()) {
            logger.info(StringDecoder.decode(byteArrayOf(), 160))
            true
        } else {
            nativeSlot == StringDecoder2.decode(byteArrayOf(), 39)
        }

        if (!hasValidConfig) {
            logger.info(StringDecoder.decode(byteArrayOf(), 54))
            callback.accept(true)
            return
        }

        val isInAdList = TagListConfig().shouldDisplay()
        logger.info(StringDecoder.decode(byteArrayOf(), 128) + isInAdList)

        if (!isInAdList) {
            logger.info(StringDecoder2.decode(byteArrayOf(), 60))
            callback.accept(true)
            return
        }

        val timesaa = SettingsStore.getInstance().longSlot2
        logger.info(StringDecoder2.decode(byteArrayOf(), 40) + timesaa)

        // A counter of zero or below triggers the wallpaper status load; any positive value skips
        // it.
        if (timesaa <= 0L) {
            val wallPaperFragment = WallPaperFragment()
            // firstElement turns the stream into a Maybe, which ends in exactly one of success,
            // complete or error, so the callback fires once with true on every outcome.
            wallPaperFragment.loadWallpaperStatus(activity.supportFragmentManager, StringDecoder2.decode(byteArrayOf(), 106))
                .firstElement()
                .subscribeBy(
                    onError = {
                        callback.accept(true)
                    },
                    onComplete = {
                        callback.accept(true)
                    },
                    onSuccess = {
                        callback.accept(true)
                    }
                )
        } else {
            logger.info(StringDecoder.decode(byteArrayOf(), 242))
            callback.accept(true)
        }

    }

    fun showPermissionDialog(
        activity: FragmentActivity,
        callback: Receiver<Boolean>
    ) {
        val dialog = ChoiceDialogFragment.newInstance()
        // show2 yields result codes. observeOn moves handling to the main thread so callbacks and
        // any follow-up dialog run there.
        dialog.show2(
            activity.supportFragmentManager,
            StringDecoder2.decode(byteArrayOf(), 60)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { resultCode ->
                    if (resultCode == Activity.RESULT_OK) {
                        callback.accept(true)
                    } else {
                        // Any code other than RESULT_OK, such as RESULT_CANCELED, moves on to the
                        // privacy dialog without using a retry.
                        showSettingsDialog(activity, callback)
                    }
                }
            )
    }

    private fun showSettingsDialog(
        activity: FragmentActivity,
        callback: Receiver<Boolean>
    ) {
        val dialog = PrivacyDialogFragment.newInstance()
        dialog.show2(activity.supportFragmentManager, StringDecoder2.decode(byteArrayOf(), 74)).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { resultCode ->
                    if (resultCode == Activity.RESULT_OK) {
                        callback.accept(true)
                    } else {
                        // The counter is incremented before the check, so the second refusal gives
                        // 2 >= 2 and ends with false.
                        retryCount++
                        checkRetryLimit(activity, callback)
                    }
                }
            )
    }

    private fun checkRetryLimit(
        activity: FragmentActivity,
        callback: Receiver<Boolean>
    ) {
        if (retryCount >= MAX_RETRY) {
            callback.accept(false)
        } else {
            showPermissionDialog(activity, callback)
        }
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        allCallback: Receiver<Boolean>,
        singleCallback: Receiver<Boolean>
    ) {
        logger.info(StringDecoder2.decode(byteArrayOf(), 219))
        // An empty array reports only through singleCallback; allCallback is never invoked on this
        // path.
        if (permissions.isEmpty()) {
            singleCallback.accept(true)
            return
        }
        // Both conditions must hold to skip the request; a missing stored flag defaults to false.
        if (AppProxy.isPrivacyAccepted() && KvStore
                .getBoolean(StringDecoder2.decode(byteArrayOf(), 246), false)
        ) {
            singleCallback.accept(true)
            return
        }
        val permissionRequestBuilder = PermissionRequestBuilder(activity)
        // filter drops every occurrence of the special permission, and any() reports whether at
        // least one was present.
        val filteredPermissions = permissions.filter { it != StringDecoder2.decode(byteArrayOf(), 241) }
        var permissionWritten = permissions.any { it == StringDecoder2.decode(byteArrayOf(), 241) }

        ListenerBroadcaster.broadcastEvent(StringDecoder.decode(byteArrayOf(), 181), mapOf(StringDecoder2.decode(byteArrayOf(), 1) to StringDecoder2.decode(byteArrayOf(), 229)))

        // The special permission is requested on its own first, and both completion and error
        // report true to allCallback before the remaining permissions are requested. The empty
        // onError handler keeps the error from reaching the global error handler.
        if (permissionWritten) {
            permissionRequestBuilder.request(StringDecoder2.decode(byteArrayOf(), 181))
                .doOnComplete {
                    allCallback.accept(true)
                    requestPermissions(permissionRequestBuilder, filteredPermissions.toTypedArray(), singleCallback)
                }
                .doOnError {
                    allCallback.accept(true)
                    requestPermissions(permissionRequestBuilder, filteredPermissions.toTypedArray(), singleCallback)
                }
                .subscribeBy(onError = {})
        } else {
            // When the special permission is absent, allCallback gets false at once and only the
            // remaining permissions are requested.
            allCallback.accept(false)
            requestPermissions(permissionRequestBuilder, filteredPermissions.toTypedArray(), singleCallback)
        }
    }

    /**
     * This overload takes the builder created by the public method, so both request stages share
     * one builder.
     */
    private fun requestPermissions(
        permissionRequestBuilder: PermissionRequestBuilder,
        permissions: Array<out String>,
        callback: Receiver<Boolean>
    ) {
        // Reached, for example, when the input held only the special permission. Nothing is
        // requested, the flag is stored as true and the result is reported as granted.
        if (permissions.isEmpty()) {
            ListenerBroadcaster.broadcastEvent(StringDecoder2.decode(byteArrayOf(), 128), mapOf(StringDecoder.decode(byteArrayOf(), 18) to StringDecoder.decode(byteArrayOf(), 247)))
            KvStore.putBoolean(StringDecoder.decode(byteArrayOf(), 61), true)
            callback.accept(true)
            return
        }

        val observable = permissionRequestBuilder.request(*permissions)
        // An error stores false and reports false. Each emission stores true even when granted is
        // false, and forwards granted to the callback.
        observable.subscribeBy(
            onError = {
                ListenerBroadcaster.broadcastEvent(StringDecoder.decode(byteArrayOf(), 230), mapOf(StringDecoder2.decode(byteArrayOf(), 180) to StringDecoder2.decode(byteArrayOf(), 75)))
                KvStore.putBoolean(StringDecoder.decode(byteArrayOf(), 52), false)
                callback.accept(false)
            },
            onNext = { granted: Boolean ->
                ListenerBroadcaster.broadcastEvent(StringDecoder.decode(byteArrayOf(), 226), mapOf(StringDecoder2.decode(byteArrayOf(), 51) to StringDecoder.decode(byteArrayOf(), 204)))
                KvStore.putBoolean(StringDecoder2.decode(byteArrayOf(), 102), true)
                callback.accept(granted)
            }
        )
    }
}
