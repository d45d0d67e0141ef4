/*
 * Checks that a failed draw-card request is reported twice, in order: first to the factory
 * callback's onError, then to the params listener's onDPRequestFail. Both reports carry the same
 * code.
 */
package app.net.card

import com.bytedance.sdk.dp.DPWidgetUniversalParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPWidgetFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawCardLoaderTest {

    @Test
    fun failedCardRequestReachesCallbackAndListener() {
        // Every event, from the listener and from the callback, goes into this one list so their
        // order can be checked.
        val events = mutableListOf<String>()
        val params = DPWidgetUniversalParams.obtain()
        // The listener reports when the request starts and when it fails.
        params.mListener = object : IDPDrawListener() {
            override fun onDPRequestStart(params: MutableMap<String, Any>?) { events += "start" }
            override fun onDPRequestFail(code: Int, msg: String?, params: MutableMap<String, Any>?) { events += "fail $code" }
        }
        // The callback given to openDaoliuCard reports either an error or a loaded element.
        DrawCardLoader.newInstance().openDaoliuCard(params, object : IDPWidgetFactory.Callback {
            override fun onError(code: Int, msg: String?) { events += "error $code" }
            override fun onSuccess(element: IDPElement?) { events += "success" }
        })
        // the content service stand-in answers every request with error -1
        assertEquals(listOf("start", "error -1", "fail -1"), events)
    }
}
