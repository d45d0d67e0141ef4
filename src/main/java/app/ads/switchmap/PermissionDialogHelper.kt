/*
 * Shows a dialog fragment carrying a text message that reports its result through a Receiver of
 * Slot of Session. request fixes the display options and passes them to showDialog, which creates
 * the fragment through InputDialogFragment.factory and shows it on the given activity.
 */
package app.ads.switchmap

import app.cache.pages.model.AdRequestPackage
import app.cache.pages.model.Slot
import app.model5.Receiver
import sdk.util.text.codec.strings.StringDecoder
import app.viewmodel.FragmentActivity2

/**
 * 授权弹窗助手
 */
object PermissionDialogHelper {
    /**
     * 显示授权弹窗
     */
    fun showDialog(
        params: InputDialogFragment.Params,
        hc: FragmentActivity2,
        callback: Receiver<Slot<AdRequestPackage.Session>>
    ) {
        val instance = InputDialogFragment.factory.create(params, callback)
        // The show tag is a decoded prefix followed by the message text, so the tag changes with
        // the message.
        instance.show(hc, StringDecoder.decode(byteArrayOf(), 132) + params.text)
    }

    /**
     * 请求授权
     */
    fun request(
        message: String,
        activity: FragmentActivity2,
        cancelable: Boolean = true,
        callback: Receiver<Slot<AdRequestPackage.Session>>
    ) {
        // Fullscreen and dimming are always on; only the text and cancelable come from the caller,
        // and cancelable defaults to true.
        val params = InputDialogFragment.Params(text = message, fullscreen = true, cancelable = cancelable, isDim = true)
        showDialog(params, activity, callback)
    }
}
