/*
 * Shows two popup entries from PopupDispatcher and passes each event they report to the two
 * receivers given to SplashFactory.create. The title entry fills contentFrame and the subtitle
 * entry fills rootFrame. Title events go to clickHandler and end the host activity on FAILED,
 * DISMISSED or CLOSED. Subtitle events go to statusHandler and only restyle rootFrame on LOADED.
 * The close image also reports CLOSED and then finishes the activity. Both entries are created in
 * onViewCreated, so create must set the fields before the view is built.
 */
package app.switchmap.gamma

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.ui.R
import app.ui.binding.UnlockRedPackPlusBinding
import app.device.session.ConfigProvider
import app.foundation.common.text.encoding.codec.StringDecoder
import app.lifecycle.queue.BindingFragment
import app.model5.Receiver
import app.cache.pages2.PopupDispatcher
import app.ui.banner.session.ActionType
import app.nav.host.HostFactory
import ads.nativead.binder.ImageItemHolder
import app.navigation.ViewClicks
import app.util.text.encoding.codec.ByteStringDecoder
import app.util.text.encoding.codec.StringDecoder2

class SplashFragment : BindingFragment<UnlockRedPackPlusBinding>() {

    private var title = ""
    private var subtitle = ""
    /**
     * Both handlers start as no-op receivers, so events that arrive before create assigns real
     * handlers are dropped without any null checks.
     */
    private var clickHandler: Receiver<ActionType> = NoOpClickConsumer
    private var statusHandler: Receiver<ActionType> = NoOpStatusConsumer

    object NoOpClickConsumer : Receiver<ActionType> {
        override fun accept(item: ActionType) {}
    }

    object NoOpStatusConsumer : Receiver<ActionType> {
        override fun accept(item: ActionType) {}
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UnlockRedPackPlusBinding {
        return UnlockRedPackPlusBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        // CLOSED goes to clickHandler before finish is called, so the receiver gets the event
        // while the activity is still there.
        ViewClicks.setDebouncedClickAction(binding.imageView) {
            clickHandler.accept(ActionType.CLOSED)
            finishActivity()
        }
    }

    private fun setupViews() {
        // 加载标题
        loadTitle()

        // 加载副标题
        loadSubtitle()
    }

    private fun loadTitle() {
        // The title is passed as the entry's first argument, and the third lambda sets an
        // ImageItemHolder as each entry's owner. viewLifecycleOwner is the lifecycle of this
        // fragment's view, not of the fragment itself.
        PopupDispatcher.getInstance().createEntry(
            title,
            HostFactory.create(binding.contentFrame),
            viewLifecycleOwner,
            { it.owner = ImageItemHolder() },
            { item ->
                ConfigProvider.config.log(
                    ByteStringDecoder.decode(byteArrayOf(), 182) + StringDecoder.currentTag() + ":$item"
                )
                clickHandler.accept(item.source)
                // Any of these three outcomes ends the screen. Other types, such as LOADED, are
                // only forwarded.
                when (item.source) {
                    ActionType.FAILED -> finishActivity()
                    ActionType.DISMISSED -> finishActivity()
                    ActionType.CLOSED -> finishActivity()
                    else -> {}
                }
            }
        )
    }

    private fun loadSubtitle() {
        PopupDispatcher.getInstance().createEntry(
            subtitle,
            HostFactory.create(binding.rootFrame),
            viewLifecycleOwner,
            {},
            { entry ->
                ConfigProvider.config.log(
                    StringDecoder2.decode(byteArrayOf(), 246) + entry
                )
                statusHandler.accept(entry.source)
                when (entry.source) {
                    // LOADED is the only type that changes the view: rootFrame gets a white
                    // background once the subtitle content has loaded.
                    ActionType.LOADED -> {
                        binding.rootFrame.setBackgroundResource(R.color.OpenColorWhite)
                    }
                    else -> {}
                }

            }
        )
    }

    private fun finishActivity() {
        // activity is null once the fragment is detached, so an event that comes late does
        // nothing.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object SplashFactory {
        init {
            // Decoded once when the class is initialized; the result is not kept.
            StringDecoder2.decode(byteArrayOf(), 248)
        }

        fun create(
            title: String,
            subtitle: String,
            clickHandler: Receiver<ActionType>,
            statusHandler: Receiver<ActionType>
        ): SplashFragment {
            // title, subtitle and both handlers live only in plain fields. The Bundle given as
            // arguments holds no entries.
            return SplashFragment().apply {
                arguments = Bundle()
                this.title = title
                this.subtitle = subtitle
                this.clickHandler = clickHandler
                this.statusHandler = statusHandler
            }
        }
    }
}
