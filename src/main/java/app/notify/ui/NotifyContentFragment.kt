/*
 * Lists tracked notifications in a RecyclerView, lets the user select rows or swipe them away, and
 * passes the selection to NotificationTracker. Three NotificationTracker streams fill the list and
 * switch between the list layout and the settings container. FlagState holds an enabled flag and a
 * visible signal; both re-sync the icon, the clean button and the tracker whenever the selection
 * changes. The clean button either plays the animation when every row is selected or removes the
 * selected rows.
 */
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
import app.json.LottieController
import app.json.swipe.NotificationTracker
import app.json.swipe.SwipeCallback
import app.feed.model3.ArticleRecord
import app.feed.model3.FeedEntryState
import app.feed.model3.Flags
import app.magnifier.viewmodel.FlagState
import app.magnifier.viewmodel.ViewModelFactory
import app.storage.EventTracker
import app.navigation.RouteNavigator
import app.ui.base2.VmFragment
import app.model5.Receiver
import app.protect.strings.codec.runtime.StringDecoder
import app.protect.strings.codec.runtime.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import app.notify.Broadcaster

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : VmFragment<ActivityCleanupBinding, FlagState>() {

    /**
     * Set only by newInstance; a fragment built with the plain constructor keeps null here, so the
     * callback in initData reports nothing.
     */
    private var clickFeedback: Receiver<Boolean>? = null
    /**
     * Swipe callback whose handler, set in setupListeners, deletes the swiped row.
     */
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

    override fun setupViews() {
        EventTracker.reportFocus()
        // Listeners are set before the adapter and ItemTouchHelper are attached, so handlers exist
        // before any row is shown or swiped.
        setupListeners()
        binding.titleBar.setTitle(StringDecoder.decode(byteArrayOf(), 25))
        binding.titleBar.setContainerColor(R.color.notify_color)
        binding.titleBar.setActions({ requireActivity().finish() }, {
            RouteNavigator.openTab(requireActivity(), StringDecoder.decode(byteArrayOf(), 173))
        })
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())
        binding.fileList.adapter = adapter

        ItemTouchHelper(imageAnalysis).attachToRecyclerView(binding.fileList)
    }

    override fun initData() {
        // The callback passed to LottieController.play reports true through the receiver given to
        // newInstance.
        NotificationTracker.startListenerService(requireContext())
        LottieController.play(binding.animationView, StringDecoder.decode(byteArrayOf(), 165), 0) {
            clickFeedback?.accept(true)
        }
    }

    override fun observeData() {
        // The tracker observers keep the binding that was current when they were registered
        val viewBinding = binding
        NotificationTracker.getListenerEvents().observe(viewLifecycleOwner) {
            // A null items field is ignored. A non-empty list replaces the rows, selects them all
            // and turns the flag on, which pushes them to replaceAll. An empty list keeps the old
            // rows but shows the settings container instead of the list.
            it.items?.let { list ->
                val isValid = list.isNotEmpty()
                if (isValid) {
                    adapter.setList(list)
                    adapter.selectAll()
                    viewModel.setEnabled(true)
                }
                viewBinding.rootLayout.visibility = if (isValid) View.VISIBLE else View.GONE
                viewBinding.settingsContainer.visibility = if (isValid) View.GONE else View.VISIBLE
            }
        }
        NotificationTracker.getStateEvents().observe(viewLifecycleOwner) {
            // Acts only on locked states: visible shows settings and turns the flag off, not
            // visible shows the list and leaves the flag as it is.
            if (it.locked) {
                val isVisible = it.visible
                viewBinding.rootLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
                viewBinding.settingsContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (isVisible) {
                    viewModel.setEnabled(false)
                }
            }
        }
        NotificationTracker.getNotificationEvents().observe(viewLifecycleOwner) {
            val item = it.entry
            // Only hidden events with an entry change the list: pinned inserts at the top,
            // otherwise the entry itself is removed.
            if (item != null && it.hidden) {
                if (it.pinned) {
                    // an update comes again under the same key: it takes the place of the row it updates
                    adapter.data.firstOrNull { old -> old.summary == item.summary }?.let { old -> adapter.remove(old) }
                    adapter.addData(0,item)
                    viewBinding.fileList.scrollToPosition(0)
                }else {
                    adapter.remove(item)
                }
            }
        }
        viewModel.getEnabledState().observe(viewLifecycleOwner) { enable ->
            updateIcon(enable)
            updateCleanButton(enable)
            // Turning the flag off updates the icon and button but leaves the tracker's list as it
            // was.
            if (enable) {
                val list = adapter.getSelectedItems()
                replaceNotifications(list)
            }
        }

        viewModel.getVisibleState().observe(viewLifecycleOwner) {
            val selectedItems = adapter.getSelectedItems()
            // With 5 rows and 2 selected, the icon shows cancel, the button stays clickable and
            // the tracker gets those 2. With none selected the flag turns off. With an empty
            // adapter, 0 equals 0 and the flag turns on.
            if (selectedItems.size == adapter.data.size) {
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

        // Replaces the last values of both streams, so a later view does not get an old event when
        // it starts observing.
        NotificationTracker.getNotificationEvents().oo0O0000(FeedEntryState(null, false, false))
        NotificationTracker.getStateEvents().oo0O0000(Flags(false, false))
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
        // The button accepts clicks only while enabled.
        binding.titleText.isClickable = isEnable
    }

    private fun setupListeners() {
        imageAnalysis.setSwipeHandler { position ->
            val item = adapter.data[position] as ArticleRecord
            removeFromAdapter(adapter, item, position)
        }
        // Toggles between selecting all and clearing. Flipping the flag then updates the icon and
        // button, and turning it on pushes the selection to the tracker.
        binding.emptyContainer.setOnClickListener {
            val isEnable = viewModel.getEnabled()
            if (isEnable) {
                adapter.clearSelection()
            } else {
                adapter.selectAll()
            }
            viewModel.setEnabled(!isEnable)
        }

        // Any row change logs the index and fires the visible signal, so the selection checks
        // above run again.
        adapter.onIndexChanged = { position ->
            PairLogger.warn(
                TextDecoder.decode(
                    byteArrayOf(),
                    162
                ), StringDecoder.decode(byteArrayOf(), 63) + position
            )
            viewModel.setVisible()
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
        // Equal counts mean everything is selected, so the animation runs instead of removing
        // rows.
        if (selectedItems.size == adapter.data.size) {
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.animationView.playAnimation() //全选
        } else {
            adapter.removeItems(selectedItems)
            // The removed rows were the selected ones, so the re-check usually finds an empty
            // selection and turns the flag off.
            viewModel.setVisible()
        }
    }

    private fun removeFromAdapter(
        adapter: BaseQuickAdapter<*, *>,
        item: ArticleRecord,
        position: Int
    ) {
        // The backing list is edited in place, then only the removed position is notified. The
        // tracker and the broadcast are told after the row leaves the list.
        val list = adapter.data as MutableList<ArticleRecord>
        list.remove(item)
        NotificationTracker.removeNotification(item)
        Broadcaster.send(requireContext(), TextDecoder.decode(byteArrayOf(), 245), item.summary)
        adapter.notifyItemRemoved(position)
    }

    private fun replaceNotifications(list: List<ArticleRecord>) {
        NotificationTracker.replaceAll(list)
    }
}
