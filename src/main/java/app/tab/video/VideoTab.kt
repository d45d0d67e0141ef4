/*
 * A routed video tab built on BaseStateFragment. It supplies only a query string, which is decoded
 * again on every getQuery call, and adds nothing to teardown.
 */
package app.tab.video

import app.security.strings.StringDecoder2
import app.ui.fragment.BaseStateFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/video")
class VideoTab : BaseStateFragment() {
    override fun getQuery(): String = StringDecoder2.decode(
        byteArrayOf(
            62
        ), 13
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
