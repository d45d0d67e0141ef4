/*
 * A routed tab fragment built on BaseStateFragment. It supplies only its query string, which is
 * decoded again on every getQuery call, and adds nothing to view teardown.
 */
package app.tab.ecommerce

import app.security.strings.StringDecoder
import app.ui.fragment.BaseStateFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/e_commerce")
class ECommerceTab : BaseStateFragment() {
    override fun getQuery(): String = StringDecoder.decode(
        byteArrayOf(), 24
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
