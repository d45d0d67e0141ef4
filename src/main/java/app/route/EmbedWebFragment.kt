/*
 * Shows a routed child screen under a toolbar. Arguments are read in onActivityCreated: a title
 * goes on the toolbar, and two strings are forwarded to a QueueFragment built through ARouter.
 * That QueueFragment is then added to the binding's container. The binding must exist before these
 * steps run.
 */
package app.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.queue.BindingFragment
import app.lifecycle.queue.QueueFragment
import app.strings.StringDecoder
import app.strings.TextDecoder
import app.web.databinding.EmbedWebBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BindingFragment<EmbedWebBinding>() {

    private var pageTitle = ""
    private var embedPrimaryArgument = ""
    private var embedSecondaryArgument = ""

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ) = EmbedWebBinding.inflate(inflater, group, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each value falls back to an empty string when its key is missing from the arguments.
        pageTitle = arguments?.getString(TextDecoder.decode(byteArrayOf(), 11), "").toString()
        embedPrimaryArgument = arguments?.getString(StringDecoder.decode(byteArrayOf(), 218), "").toString()
        embedSecondaryArgument = arguments?.getString(TextDecoder.decode(byteArrayOf(), 204), "").toString()

        binding.toolbar.apply {
            setTitle(pageTitle)
            setNavigationOnClickListener {
                (activity as? BaseLazyFragment)?.closeScreen()
            }
        }

        // The route must resolve to a QueueFragment instance, or the cast throws.
        val fragment: QueueFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 179))
            .withString(StringDecoder.decode(byteArrayOf(), 13), embedPrimaryArgument)
            .withString(TextDecoder.decode(byteArrayOf(), 160), embedSecondaryArgument)
            .navigation() as QueueFragment
        // The child fragment manager ties the embedded screen to this fragment's lifecycle.
        childFragmentManager.beginTransaction().apply {
            add(binding.container.id, fragment, StringDecoder.decode(byteArrayOf(), 177))
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
