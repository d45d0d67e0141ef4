/*
 * Toolbar fragment, registered under a route path, that takes its title from route options held in
 * the memory cache. After the activity is created, it peeks at the cached options and lets them
 * fill this fragment's fields. It then shows the title and makes navigation finish the host
 * activity. If no options are cached, the toolbar keeps its layout defaults.
 */
package app.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.BindingFragment
import app.lifecycle.resume.peek
import app.base.helper.MemoryCache
import app.web.databinding.WebToolbarLayoutBinding
import app.runtime.text.crypto.strings.StringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BindingFragment<WebToolbarLayoutBinding>() {

    /**
     * Filled by applyToTarget from the route options; otherwise it stays empty.
     */
    @JvmField
    var title: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebToolbarLayoutBinding {
        return WebToolbarLayoutBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 获取参数
        MemoryCache.getInstance().peek<RouteHelper.RouteOptions>(StringDecoder.decode(byteArrayOf(), 148))
            ?.let { options ->
                options.applyToTarget(this)

                // Assigned after applyToTarget so the title value it filled in is the one shown.
                binding.toolbar.title = title
                binding.toolbar.setNavigationOnClickListener {
                    activity?.finish()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
