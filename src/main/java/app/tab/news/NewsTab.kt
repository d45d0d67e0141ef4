/*
 * A routed news tab built on BaseStateFragment. getQuery decodes its query string on every call,
 * and shouldShowFooter overrides the base so the footer is always requested.
 */
package app.tab.news

import app.security.strings.StringDecoder2
import app.ui.fragment.BaseStateFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/news")
class NewsTab : BaseStateFragment() {
    override fun getQuery(): String = StringDecoder2.decode(
        byteArrayOf(
           -69
        ), 143
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowFooter(): Boolean {
        return true
    }

}
