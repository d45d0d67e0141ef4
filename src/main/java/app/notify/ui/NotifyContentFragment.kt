package app.notify.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.notify.R
import app.ui.databinding3.ActivityCleanupBinding
import app.device.net.PairLogger
import app.account.adapter.NotifyAdapter
import app.core.notify.scenes.model.tools.newtools.notification.json.LottieController
import app.json.swipe.NotificationTracker
import app.json.swipe.SwipeCallback
import app.feed.model3.ArticleRecord
import app.feed.model3.FeedEntryState
import app.feed.model3.Flags
import app.magnifier.viewmodel.FlagState
import app.core.notify.scenes.model.tools.newtools.notification.viewmodel.ViewModelFactory
import app.storage.EventTracker
import app.navigation.RouteNavigator
import app.ui.base2.VmFragment
import app.model5.Receiver
import app.protect.strings.codec.runtime.StringDecoder
import app.protect.strings.codec.runtime.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.ooOOooo
import app.notify.Broadcaster

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : VmFragment<ActivityCleanupBinding, FlagState>() {

    private var clickFeedback: Receiver<Boolean>? = null
    private val imageAnalysis by lazy { SwipeCallback() }
    private val adapter by lazy { NotifyAdapter() }

    companion object {
        fun newInstance(clickback: Receiver<Boolean>): NotifyContentFragment {
            val fragment = NotifyContentFragment()
            fragment.clickFeedback = clickback
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.notify_fragment_content
    override fun createViewModel(): FlagState {
        return ViewModelProvider(this, ViewModelFactory()).get(FlagState::class.java)
    }

    override fun initView() {
        EventTracker.reportFocus()
        setupListeners()
        binding.titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 25))
        binding.titleBar.setBarColor(R.color.notify_color)
        binding.titleBar.setListeners({ requireActivity().finish() }, {
            RouteNavigator.openTab(requireActivity(), StringDecoder.decode(byteArrayOf(), 173))
        })
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())
        binding.fileList.adapter = adapter

        ItemTouchHelper(imageAnalysis)
    }

    override fun initData() {
        NotificationTracker.startListenerService(requireContext())
        LottieController.playAnimation(binding.animationView, StringDecoder.decode(byteArrayOf(), 165), 0) {
            clickFeedback?.accept(true)
        }
    }

    override fun observeViewModel() {
        // The tracker observers keep the binding that was current when they were registered
        val viewBinding = binding
        NotificationTracker.listenerEvents.observe(this) {
            it.items?.let { list ->
                val isValid = list.isNotEmpty()
                if (isValid) {
                    adapter.setItems(list)
                    adapter.selectAll()
                    viewModel.setEnabled(true)
                }
                viewBinding.rootLayout.visibility = if (isValid) View.VISIBLE else View.GONE
                viewBinding.settingsContainer.visibility = if (isValid) View.GONE else View.VISIBLE
            }
        }
        NotificationTracker.stateEvents.observe(this) {
            if (it.isLocked) {
                val isVisible = it.isVisible
                viewBinding.rootLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
                viewBinding.settingsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    viewModel.setEnabled(false)
                }
            }
        }
        NotificationTracker.notificationEvents.observe(this) {
            val item = it.entry
            if (item != null && it.isHidden) {
                if (it.isPinned) {
                    adapter.addItem(0,item)
                    viewBinding.fileList.scrollToPosition(0)
                }else {
                    adapter.removeItem(item)
                }
            }
        }
        viewModel.enabledState.observe(this) { enable ->
            updateIcon(enable)
            updateCleanButton(enable)
            if (enable) {
                val list = adapter.getSelectedItems()
                replaceNotifications(list)
            }
        }

        viewModel.visibleState.observe(this) {
            val selectedItems = adapter.getSelectedItems()
            if (selectedItems.size == adapter.o0ooOO0().size) {
                viewModel.setEnabled(true)
                return@observe
            }
            if (selectedItems.isNotEmpty()) {
                updateIcon(false)
                updateCleanButton(true)
                replaceNotifications(selectedItems)
            } else {
                viewModel.setEnabled(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        NotificationTracker.notificationEvents.oo0O0000(FeedEntryState(null, false, false))
        NotificationTracker.stateEvents.oo0O0000(Flags(false, false))
    }

    private fun updateIcon(isEnable: Boolean) {
        binding.backIcon.setImageResource(if (isEnable) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
    }

    private fun updateCleanButton(isEnable: Boolean) {
        binding.titleText.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (isEnable) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
            )
        binding.titleText.isClickable = isEnable
    }

    private fun setupListeners() {
        imageAnalysis.setSwipeHandler { position ->
            val item = adapter.o0ooOO0()[position] as ArticleRecord
            removeFromAdapter(adapter, item, position)
        }
        binding.emptyContainer.setOnClickListener {
            val isEnable = viewModel.enabled
            if (isEnable) {
                adapter.clearSelection()
            } else {
                adapter.selectAll()
            }
            viewModel.setEnabled(!isEnable)
        }

        adapter.setSelectionListener { position ->
            PairLogger.warn(
                TextDecoder.decode(
                    byteArrayOf(),
                    162
                ), StringDecoder.decode(byteArrayOf(), 63) + position
            )
            viewModel.refreshState()
        }

        binding.titleText.setOnClickListener {
            onCleanClick()
        }
    }

    private fun onCleanClick() {
        EventTracker.reportPause()

        val context = requireContext()
        Broadcaster.report(context, StringDecoder.decode(byteArrayOf(), 250))
        val selectedItems = adapter.getSelectedItems()
        if (selectedItems.size == adapter.o0ooOO0().size) {
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.animationView.ooO0ooO() //全选
        } else {
            adapter.removeItems(selectedItems)
            viewModel.refreshState()
        }
    }

    private fun removeFromAdapter(
        adapter: ooOOooo<*, *>,
        item: ArticleRecord,
        position: Int
    ) {
        val list = adapter.o0ooOO0() as MutableList<ArticleRecord>
        list.remove(item)
        NotificationTracker.removeNotification(item)
        Broadcaster.send(requireContext(), TextDecoder.decode(byteArrayOf(), 245), item.summary)
        adapter.notifyItemRemoved(position)
    }

    private fun replaceNotifications(list: List<ArticleRecord>) {
        NotificationTracker.replaceAll(list)
    }
}
