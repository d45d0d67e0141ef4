/*
 * Drives a phrase-game screen. On lazy load it sets up two four-column grids, wires the header and
 * click listeners, subscribes to five LiveData streams of an activity-scoped PhraseViewModel, and
 * starts an ad load. Each new Playlist creates or refreshes the reward and answer adapters and
 * restarts a five-second timer that re-places a Lottie overlay on the answer cell returned by
 * findMatchingItem(). Answer clicks and taps on the daily-reward text go back to the view model,
 * while result and counter updates start fly animations or, when the counter is a nonzero multiple
 * of four, an ad dialog. The overlay view and timer job are fields that onDestroyView clears.
 */
package app.phrase.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.config.AdConfig
import app.ads.dialog.AdDialogHelper
import app.binding3.R
import app.cache.TaskRunner
import app.databinding.internal.layout.AppProxy
import app.dose.model.DoseController
import app.lifecycle.queue.AppContextHolder
import app.model2.Entry
import app.model2.PhraseState
import app.model2.Playlist
import app.model2.Track
import app.security.strings.codec.impl.StringDecoder
import app.security.strings.codec.impl.StringTable
import app.transition.shared.ActionLogger
import app.transition.shared.FlyAnimator
import app.transition.shared.ModeEnum
import app.transition.shared.StateController
import app.transition.shared.TextSpans
import app.ui.banner.session.ActionType
import app.ui.lazy.LazyFragment
import app.ui.phrase.binding.PhraseBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import game.phrase.ui.AnswerAdapter
import game.phrase.ui.PhraseAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短语游戏主界面
 */
@Route(path = "/phrase/new")
class PhraseFragment : LazyFragment<PhraseBindingBase>(), View.OnClickListener {

    /**
     * The provider uses requireActivity(), so the first access needs an attached fragment, and the
     * instance is shared with anything else using this activity's ViewModel store.
     */
    private val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory())[PhraseViewModel::class.java]
    }
    /**
     * The factory runs only on first access, so this fragment keeps one LottieOverlay for its
     * whole life.
     */
    private val lottieOverlay by lazy(DefaultPhraseStateFactory)

    /**
     * This stays null until the first Playlist arrives, so findPhraseView returns null before
     * then.
     */
    private var phraseAdapter: AnswerAdapter? = null
    private var rewardAdapter: PhraseAdapter? = null
    /**
     * This holds the overlay view that is currently attached. dismissOverlay resets it to null.
     */
    private var overlayView: View? = null
    /**
     * This is the pending delayed-overlay coroutine. Each Playlist replaces it, and onDestroyView
     * cancels it.
     */
    private var loadJob: Job? = null

    /**
     * It starts at Int.MAX_VALUE, so a tap on the daily-reward text before the first PhraseState
     * never calls completeSelection.
     */
    private var pendingCount = Int.MAX_VALUE

    private fun showCountText(count: Int) {
        val countStr = "$count"
        // Every occurrence of the count string inside the decoded prefix plus count is coloured.
        // For example, count 7 colours the trailing "7".
        val spannable = TextSpans.highlightAll(
            StringDecoder.decode(byteArrayOf(), 184) + countStr, arrayOf(countStr),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 42)),
            true
        )
        binding.totalRightCountTv.text = spannable
    }

    private fun updateRemaining(count: Int) {
        pendingCount = count
        // A zero or negative count shows fixed decoded text instead. For example, 6 evictions give
        // a count of -1 and take this branch.
        if (count <= 0) {
            binding.dayRewardRemainingCountTv.text = StringDecoder.decode(byteArrayOf(), 240)
        } else {
            val spannable = TextSpans.highlightAll(
                StringDecoder.decode(byteArrayOf(), 244) + count + StringDecoder.decode(byteArrayOf(), 222), arrayOf("$count"),
                Color.parseColor(StringTable.decode(byteArrayOf(), 100)),
                true
            )
            binding.dayRewardRemainingCountTv.text = spannable
        }
    }

    private fun showCoinCount(count: Int) {
        val countStr = "$count"
        val spannable = TextSpans.highlightAll(
            StringDecoder.decode(byteArrayOf(), 187) + countStr, arrayOf(countStr),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 173)),
            true
        )
        binding.dayRemainingCountTv.text = spannable
    }

    override val layoutId get() = R.layout.game_phrase_fragment_phrase

    /**
     * The grids get their layout managers before the observers attach adapters to them. Ad
     * callbacks are routed to handleAction.
     */
    override fun loadData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 53), StringTable.decode(byteArrayOf(), 72))
        setupRecyclers()
        bindListeners()
        observeData()

        TaskRunner.instance.runTask29()

        AdDialogHelper.instance.loadAd(
            StringTable.decode(byteArrayOf(), 19),
            binding.adLayout, this
        ) { this@PhraseFragment.handleAction(it) }
    }

    private fun isNetworkAvailable(): Boolean {
        // Whenever AdConfig.isEnabled() is false, answer clicks are refused with the network-error
        // toast.
        return AdConfig.isEnabled()
    }

    private fun dismissOverlay() {
        lottieOverlay.removeFromParent(overlayView)
        // Clearing the field means repeated dismissals pass null to removeFromParent.
        overlayView = null
    }

    @SuppressLint("SetTextI18n")
    private fun handleEvent(action: ActionType) {
        // This handles actions from the ad dialog shown by the counter observer. Any action other
        // than the three listed is ignored.
        when (action) {
            ActionType.EXIT -> StateController.reset()
            ActionType.COMPLETED -> refreshPhrases()
            ActionType.FAILED -> {
                val msg = getString(R.string.get_award_err)
                ActionLogger.log(msg)
            }

            else -> {}
        }
    }

    private fun refreshPhrases() {
    }

    private fun handleAction(action: ActionType) {
        // This handles actions from the ad loaded in loadData. Close and click each map to one
        // TaskRunner task.
        when (action) {
            ActionType.CLICK_CLOSE -> TaskRunner.instance.runTask32()
            ActionType.CLICK_CLICK -> TaskRunner.instance.runTask43()
            else -> {}
        }
    }

    private fun setupRecyclers() {
        // Both grids use four columns and scroll vertically.
        binding.recycler.layoutManager =
            GridLayoutManager(requireContext(), 4).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.answerRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        val appProxy = AppProxy.session
        appProxy.initialize()
        if (appProxy.isPrivacyAccepted()) {
        }
    }

    private fun findPhraseView(): View? {
        val item = viewModel.findMatchingItem() ?: return null
        val adapter = phraseAdapter ?: return null
        // item.rank serves as the adapter position of the matched answer cell.
        val activeCell = adapter.getIconViewAt(binding.answerRecycler, item.rank)
        return activeCell
    }

    /**
     * 在当前匹配的答案项上显示动画浮层
     */
    private fun showOverlay() {
        // The method returns without changing overlayView when there is no matching item or no
        // adapter yet.
        val activeCell = findPhraseView() ?: return
        overlayView = lottieOverlay.addOverlay(binding.contentLayout, activeCell)
        val item = viewModel.findMatchingItem()
        if (item != null) {
            // The matched item is marked enabled and its row is rebound so the cell redraws.
            item.enabled = true
            phraseAdapter?.notifyItemChanged(item.rank)
        }
    }

    private fun observeData() {
        viewModel.phrases.observe(viewLifecycleOwner, object : Observer<Playlist> {
            override fun onChanged(value: Playlist) {
                // 奖励部分
                if (rewardAdapter == null) {
                    rewardAdapter = PhraseAdapter(value.entries)
                    binding.recycler.adapter = rewardAdapter
                } else {
                    rewardAdapter?.updatePhrases(value.entries)
                }

                //答案部分
                if (phraseAdapter == null) {
                    phraseAdapter = AnswerAdapter(value.tracks)
                    binding.answerRecycler.adapter = phraseAdapter
                    phraseAdapter?.setOnAnswerClickListener(PhraseClickListener())
                } else {
                    phraseAdapter?.answers = value.tracks
                }

                // Every new Playlist restarts the overlay timer.
                startAutoDismiss()
            }
        })

        viewModel.selection.observe(viewLifecycleOwner, object : Observer<PhraseState> {
            @SuppressLint("SetTextI18n")
            override fun onChanged(value: PhraseState) {
                showCountText(value.stats.minutes)
                // Remaining amount is limit minus hits, floored at 0. For example, limit 10 and
                // hits 3 give 7, while hits 12 gives 0.
                val totalCount =
                    if (value.record.limit > value.record.hits)
                        value.record.limit - value.record.hits else {
                        0
                    }
                showCoinCount(totalCount)
                // For example, 2 evictions give 3, and 5 evictions give 0, which enables the
                // completeSelection tap in onClick.
                val count = 5 - value.record.evictions
                updateRemaining(count)
            }
        })
        viewModel.items.observe(viewLifecycleOwner, object : Observer<Entry> {
            override fun onChanged(value: Entry) {
                // The entry's count is used as the reward-row position. A null value skips the
                // refresh.
                val index = value.count
                index?.let {
                    rewardAdapter?.notifyItemChanged(it)
                }
            }
        })
        viewModel.resultState.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                refreshPhrases()
                // Value 1 starts the fly animation from the matched answer cell to the wallet
                // view, and value 2 starts it from the daily-reward icon. Any other value only
                // calls refreshPhrases.
                when (value) {
                    1 -> {
                        FlyAnimator.flyMultiple(
                            binding.rootLayout,
                            findPhraseView(), binding.header.getWalletView(), 5, null
                        )
                    }

                    2 -> {
                        FlyAnimator.flyMultiple(
                            binding.rootLayout,
                            binding.dayRewardIv, binding.header.getWalletView(), 5, null
                        )
                    }
                }
            }
        })

        viewModel.counter.observe(viewLifecycleOwner, object : Observer<Int> {
            @SuppressLint("SetTextI18n")
            override fun onChanged(value: Int) {
                // Zero is skipped so it does not count as a multiple of four. Values such as 4, 8
                // and 12 open the dialog, whose results go to handleEvent.
                if (value == 0) return
                if (value!! % 4 == 0) {
                    val dialogKey = StringTable.decode(byteArrayOf(), 157)
                    val fragmentManager = childFragmentManager
                    AdDialogHelper.instance.showDialog(
                        dialogKey,
                        fragmentManager
                    ) { this@PhraseFragment.handleEvent(it) }
                }
            }
        })
    }

    private fun bindListeners() {
        // Each DoseController reading sets the header wallet balance. The observer is tied to the
        // fragment's own lifecycle.
        DoseController.instance.readings.observe(
            this@PhraseFragment
        ) { amount -> binding.header.setWalletBalance(amount) }
        binding.header.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onWalletClick() {
                val broadcastManager = LocalBroadcastManager.getInstance(AppContextHolder.AppContextProvider.getContext())
                // A wallet tap sends a local broadcast whose action is decoded text.
                broadcastManager.sendBroadcast(Intent(StringTable.decode(byteArrayOf(), 71)))
            }

            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        binding.dayRewardRemainingCountTv.setOnClickListener(this)
    }

    /**
     * 关闭当前浮层并取消旧任务，5 秒后重新显示浮层
     */
    private fun startAutoDismiss() {
        // Removing the overlay and cancelling the old job leaves at most one pending timer. For
        // example, Playlists arriving 2 s apart show the overlay 5 s after the second one.
        dismissOverlay()
        loadJob?.cancel()
        // The job runs in the scope returned by notificationCallback(). After 5000 ms it replaces
        // any overlay with a fresh one.
        loadJob = notificationCallback().launch {
            delay(5000)
            dismissOverlay()
            showOverlay()
        }
    }

    @SuppressLint("SetTextI18n", "ShowToast")
    override fun onClick(v: View?) {
        when (v) {
            binding.dayRewardRemainingCountTv -> {
                // completeSelection is called only once updateRemaining has recorded a count of
                // zero or less.
                if (pendingCount <= 0) viewModel.completeSelection(requireActivity())
            }

            else -> {}
        }
    }

    inner class PhraseClickListener : AnswerAdapter.OnAnswerClickListener {
        @SuppressLint("ShowToast")
        override fun onItemClick(view: View, position: Int, item: Track?) {
            // The check runs before dismissOverlay, so a refused click leaves the overlay in
            // place. A duration of 0 is Toast.LENGTH_SHORT.
            if (!isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), 0).show()
                return
            }
            dismissOverlay()
            // A null item still removes the overlay, but it neither runs the task nor tells the
            // view model.
            item?.let {
                TaskRunner.instance.runTask03()
                viewModel.chooseItem(requireActivity(), it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job here stops a pending showOverlay from running after the view is gone.
        loadJob?.cancel()
        dismissOverlay()
    }

    override fun onResume() {
        super.onResume()
        refreshPhrases()
        // Every resume puts StateController back into ModeEnum.DEFAULT.
        StateController.state = ModeEnum.DEFAULT
    }

    companion object {
        /**
         * The decoder is called once when the companion is initialized, and its result is
         * discarded.
         */
        init {
            // 类加载时先调用一次字符串解码器
            StringDecoder.decode(byteArrayOf(), 206)
        }
    }
}
