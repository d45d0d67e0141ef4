/*
 * Creates a WeChat API for the activity and hands it the starting intent, with this object as the
 * callback; later intents go to the same stored API. Requests are ignored, and responses are only
 * logged.
 */
package app.social.agent.entry

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat entry's handler: hands the intent that WeChat starts the entry with to the WeChat SDK. */
class WeChatHelper : IWXAPIEventHandler {
    private var api: IWXAPI? = null

    fun handle(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, null)
        this.api = api
        api.handleIntent(activity.intent, this)
    }

    fun onNewIntent(intent: Intent) {
        // Before handle has run, api is null and the intent is dropped.
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        Log.i("WeChatHelper", "type " + resp.type + ": " + resp.errCode + " " + resp.errStr)
    }
}
