/*
 * Builds the intent WeChat sends back after a payment, carrying a cancelled PayResp, and creates
 * RouterActivity with it. The test expects the activity to be finishing at once and WxPayManager
 * to hand its reporter to the result callback with a return code of 2.
 */
package app.router

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.wxpay.WxPayManager
import sdk.wxpay.WxPayReporter

@RunWith(RobolectricTestRunner::class)
class RouterActivityTest {

    @Test
    fun aCancelledWeChatPaymentReachesThePayManagerAndTheEntryCloses() {
        val reporter = WxPayReporter()
        var reported: WxPayReporter? = null
        // Both are set on the shared WxPayManager instance before the activity exists, because the
        // answer is handled while the activity is being created.
        WxPayManager.getInstance().reporter = reporter
        WxPayManager.getInstance().callback = WxPayManager.ResultCallback { reported = it }

        // the answer as WeChat sends it to the app's pay entry
        val extras = Bundle()
        // -2 is the SDK's user-cancel code; toBundle writes the response's fields into extras.
        PayResp().apply { errCode = -2 }.toBundle(extras)
        val content = "weixin://sendresp"
        val intent = Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 5)

        // Only create() runs, so both handling the answer and finishing must happen in onCreate.
        val activity = Robolectric.buildActivity(RouterActivity::class.java, intent).create().get()

        assertTrue(activity.isFinishing)
        assertEquals(reporter, reported)
        // Worked number: the cancel code -2 reaches the reporter as return code 2.
        assertEquals(2, reporter.getRetCode())
    }
}
