/*
 * Starts the AdActivity permission page for a permission type and routes its result back to the
 * caller. Every request entry point ends in requestPermissionWithSettings, which either reports
 * notFound at once or launches the page with a SettingsResultListener. ResultCallbackWrapper
 * narrows the result to its ActionType for the simpler entry points. setCallback and hasPermission
 * change or read the PopupDispatcher registry that the launch check consults.
 */
package app.ads.switchmap

import android.content.Context
import app.ad.activity.AdActivity
import app.lifecycle.kots.KotsHost
import app.cache.pages2.PopupDispatcher
import app.cache.pages.model.AdRequestPackage
import app.cache.pages.model.Slot
import app.model5.Receiver
import sdk.util.text.codec.strings.StringDecoder

/**
 * 授权请求的对外入口
 */
public object PermissionManager {

    /**
     * Wraps the type into AdActivity.Params and returns the same launch flag as
     * requestPermissionIntent.
     */
    public fun requestPermission(
        activity: Context,
        permissionType: String,
        needSettings: Boolean,
        callback: Receiver<AdRequestPackage.ActionType>?
    ): Boolean {
        val params = AdActivity.Params(permissionType)
        return requestPermissionIntent(activity, params, needSettings, callback)
    }

    /**
     * 发起授权，结果只回调结果类型
     *
     * @param params 启动授权页的参数
     * @param needSettings true 时即使该授权类型未注册也启动授权页
     * @param callback 授权结果回调
     * @return 是否启动了授权页
     */
    public fun requestPermissionIntent(
        activity: Context,
        params: AdActivity.Params,
        needSettings: Boolean,
        callback: Receiver<AdRequestPackage.ActionType>?
    ): Boolean {
        // The wrapper passes on only result.source, so callers of this overload never see the
        // Session or the message.
        return requestPermissionWithSettings(activity, params, needSettings, ResultCallbackWrapper(callback))
    }

    /**
     * 为授权类型注册结果回调
     *
     * @param callback 结果回调，null 时改为调用 refresh
     */
    public fun setCallback(
        permissionType: String,
        callback: Receiver<Slot<AdRequestPackage.Session>>? = null
    ) {
        // A non-null callback is registered for the type; passing null does not unregister but
        // asks the dispatcher to refresh the type instead.
        if (callback != null) {
            PopupDispatcher.getInstance().register(permissionType, callback)
        } else {
            PopupDispatcher.getInstance().refresh(permissionType)
        }
    }

    /**
     * 发起授权
     *
     * @param context 启动授权时用到的 context
     * @param params 启动授权页的参数
     * @param needSettings true 时即使该授权类型未注册也启动授权页
     * @param callback 授权结果回调
     * @return 是否启动了授权页
     */
    public fun requestPermissionWithSettings(
        context: Context,
        params: AdActivity.Params,
        needSettings: Boolean,
        callback: Receiver<Slot<AdRequestPackage.Session>>?
    ): Boolean {
        // 未要求强制打开且该授权类型未注册时，直接以 notFound 结果回调
        if (!needSettings) {
            // The registry is checked by params.adUnitId, and when needSettings is true this check
            // is skipped entirely.
            if (!PopupDispatcher.getInstance().hasEntry(params.adUnitId)) {
                // The notFound result is delivered synchronously before returning, with a Session
                // built from the same adUnitId; with a null callback nothing is reported.
                callback?.accept(
                    Slot(
                        AdRequestPackage.Session(params.adUnitId),
                        AdRequestPackage.ActionType.notFound,
                        StringDecoder.decode(byteArrayOf(), 86)
                    )
                )
                return false
            }
        }
        // The caller's callback is wrapped, so it still receives every result, while currentPage
        // results also switch off a KotsHost context.
        AdActivity.startActivity(context, params, SettingsResultListener(context, callback))
        return true
    }

    public fun requestPermissionOrAsk(
        activity: Context,
        permissionType: String,
        callback: Receiver<AdRequestPackage.ActionType>?
    ): Boolean {
        // needSettings is always true here, so the page is launched and true is returned whether
        // or not the type is registered.
        return requestPermission(activity, permissionType, true, callback)
    }

    public fun hasPermission(permissionType: String): Boolean {
        return PopupDispatcher.getInstance().hasEntry(permissionType)
    }

    /**
     * 授权结果监听器
     *
     * 先把结果转发给外部回调；结果为 currentPage 类型且 context 是 KotsHost 时，
     * 调用 setKotsActive(false)
     *
     * @property callback 可选的外部结果回调
     */
    public class SettingsResultListener(
        public val context: Context,
        public val callback: Receiver<Slot<AdRequestPackage.Session>>?
    ) : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(result: Slot<AdRequestPackage.Session>) {
            // The outer callback runs before the host is deactivated below.
            callback?.accept(result)

            when (result.source) {
                AdRequestPackage.ActionType.currentPage -> {
                    val host = context
                    // A context that is not a KotsHost gets no extra action for currentPage.
                    if (host is KotsHost) {
                        host.setKotsActive(false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 结果回调封装器
     *
     * 将 Slot<Session> 类型的结果转换成仅传递 ActionType 的回调，
     * callback 为 null 时忽略结果
     *
     * @property callback 外部结果回调
     */
    private class ResultCallbackWrapper(
        private val callback: Receiver<AdRequestPackage.ActionType>?
    ) : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(result: Slot<AdRequestPackage.Session>) {
            callback?.accept(result.source)
        }
    }
}
