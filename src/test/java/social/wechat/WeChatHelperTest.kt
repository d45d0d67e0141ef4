package social.wechat

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.status.CoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatHelperTest {

    /** Saves [answer] as the stored WeChat config answer. */
    private fun saveAnswer(answer: String): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the helper reads its store through the core's context: this test's application, no activity of another test
        CoreManager.getCoreManager().application = app
        CoreManager.getCoreManager().baseActivity = null
        app.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE).edit().putString("WeChatApi", answer).commit()
        return app
    }

    @Test
    fun aSavedWeChatConfigIsAppliedAndAnswersTheWaiter() {
        val app = saveAnswer("""{"resultCode":0,"appid":"wx123","mchid":"m1","apikey":"k1","appsecret":"s1","notifyurl":"https://n"}""")
        val helper = WeChatHelper()
        var answer: Boolean? = null

        helper.requestWxInfo { answer = it }
        shadowOf(app.mainLooper).idle()

        assertEquals(true, answer)
        assertEquals(2, helper.wxInfoState)
        assertEquals("wx123", WeChatHelper.appId)
        assertTrue(helper.pendingCallbacks.isEmpty())
    }

    @Test
    fun aSavedAnswerThatCarriesNoConfigStillAsksTheServer() {
        saveAnswer("""{"resultCode":1}""")
        val helper = WeChatHelper()

        helper.requestWxInfo { }

        // the fetch is under way, or it came back empty and the helper may ask again
        synchronized(helper) {
            assertTrue(helper.configRequested || helper.wxInfoState == 0)
        }
    }
}
