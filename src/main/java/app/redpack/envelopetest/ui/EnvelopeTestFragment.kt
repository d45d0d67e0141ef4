/*
 * Drives a step-based envelope test screen that lists RankedEntry tasks, shows run progress and
 * spins a loading view while tasks run. Task work lives in a fragment-scoped
 * EnvelopeTestViewModel, while scene state comes from a SceneViewModel shared across the activity.
 * waitForFirstStep starts every task, and the tasks LiveData both renders the list and copies the
 * entries into the current scene item. The progress LiveData updates the percentage and, once it
 * reaches 100, raises onEnvelopesCreated, stops the spinner and reports true through the callback
 * set by newInstance. Tapping an unfinished entry's status reruns tasks from that row, but only
 * after the tipsVisible signal has enabled the view model.
 */
package app.redpack.envelopetest.ui

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.transition.shared.TextSpans as SpanStringUtil
import com.drakeet.multitype.MultiTypeAdapter

import app.ui.base.ItemClickAdapter
import app.model5.Receiver as AdDataCallback
import app.binding4.R
import app.ui.databinding3.NetworkListBinding
import app.feed.model2.RankedEntry
import app.network.data.entity.info.ConnectInfo as ConnectRecord
import app.scenes.network.NetworkData as EnvelopeMonitorViewModel
import app.redpacket.function.RedPacketFunction
import com.redpack.scenes.notify.event.onEnvelopesCreated
import app.steps.ui.BaseStepFragment as BaseSceneFragment
import app.cleanup.ui.adapter.SceneDelayAdapter as EnvelopeItemBinder
import app.scene.viewmodel.ScenesViewModel as SceneViewModel
import app.scene.viewmodel.ToolsFragmentFactory as SceneViewModelFactory
import app.log.core.LogUtils.log

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : BaseSceneFragment<NetworkListBinding ,SceneViewModel>() {

    /**
     * Scoped to this fragment, so task state is discarded with it, unlike the activity-scoped
     * viewModel.
     */
    private val envelopeViewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    /**
     * Only set through newInstance and used by completeAnimation; when it is null, finishing is
     * not reported to anyone.
     */
    var callback: AdDataCallback<Boolean>? = null

    private var itemBinder: EnvelopeItemBinder? = null

    /**
     * The lazy delegate defers creation to the first showEnvelopeList call, when itemClickListener
     * (declared below) is already initialized, so the binder never receives a null listener.
     */
    private val adapter by lazy {
        itemBinder = EnvelopeItemBinder().apply {
            setItemClickListener(itemClickListener)
        }
        MultiTypeAdapter().apply {
            register(RankedEntry::class, itemBinder!!)
        }
    }

    private var isLoaded: Boolean = false

    /**
     * Reacts only to taps on the status view; other child ids fall through the when without
     * effect.
     */
    private val itemClickListener = object : ItemClickAdapter.OnItemClickListener<RankedEntry> {
        override fun onItemClick(view: View, position: Int, item: RankedEntry) {
            when (view.id) {
                R.id.tv_status -> {
                    // A status of zero or above is treated as already handled, so only
                    // negative-status entries start a run.
                    if (item.status >= 0) {
                        return
                    }
                    if (!envelopeViewModel.isEnabled()) {
                        Toast.makeText(
                            requireContext(),
                            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 194),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // The current list is copied into a new mutable list, so the runner works on a
                    // snapshot rather than the LiveData's own list.
                    val list = envelopeViewModel.tasks.value
                    if (list != null) {
                        startRotationAndShow(list.toMutableList(), position)
                    }
                }
            }
        }
    }


    private fun setupHeader() {
        binding.headerBinding.tvStatus.setTextColor(
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 124))
        )
        binding.headerBinding.tvStatusTip.setTextColor(
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 184))
        )
        binding.headerBinding.tvStatus.text = SpanStringUtil.highlightAllColored(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 111),
            arrayOf(),
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 107))
        )
        // True enables tapping and shows the tip; false hides the whole header only if the tip had
        // been shown, so a false arriving before any true leaves the header visible.
        viewModel.tipsVisible().observe(this, { progress ->
            if (progress) {
                envelopeViewModel.setEnabled(true)
                isLoaded = true
                binding.headerBinding.tvStatusTip.visibility = View.VISIBLE
            } else {
                if (binding.headerBinding.tvStatusTip.visibility == View.VISIBLE) {
                    binding.headerBinding.root.visibility = View.INVISIBLE
                }
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
    }
    companion object {
        /**
         * Runs once, when the companion object is first loaded, before any instance is built.
         */
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 226)
        }

        fun newInstance(callback: AdDataCallback<Boolean>): EnvelopeTestFragment {
            return EnvelopeTestFragment().apply {
                this.callback = callback
            }
        }
    }

    /**
     * One full turn about the view's centre every 2000 ms that repeats forever, so it ends only
     * when cancelled, as completeAnimation does.
     */
    private fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }


    /**
     * Built from the activity with its factory, so every fragment of that activity shares one
     * SceneViewModel.
     */
    override fun createViewModel(): SceneViewModel {
        return ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
        EnvelopeMonitorViewModel.instance.connectInfoLiveData.observe(viewLifecycleOwner) {
            log(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 191),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 71) + it
            )
            // Any connection type other than NONE marks ad loading as ended; losing the connection
            // sets it back to false.
            envelopeViewModel.adLoadEnded = it.type != ConnectRecord.NetworkType.NONE
        }
        envelopeViewModel.tasks.observe(viewLifecycleOwner, object : Observer<List<RankedEntry>> {
            override fun onChanged(data: List<RankedEntry>) {
                // 当数据变化时，同步给当前场景任务
                (viewModel.requireSceneItem() as? RedPacketFunction)?.items = data
                showEnvelopeList(data)
            }
        })
        envelopeViewModel.progress.observe(viewLifecycleOwner, { progress ->
            binding.tvProgress.text = "$progress%"
            // Any value of 100 or more counts as done, for example 100 or 105 both finish, while
            // 99 only shows the status text.
            if (progress < 100) {
                binding.tvProgressStatus.text =
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 3)
            } else {
                isFinishedFlag = true
                onEnvelopesCreated()
                completeAnimation()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }



    private fun showEnvelopeList(data: List<RankedEntry>?) {
        // The adapter is attached on first data, which is also when the lazy adapter and its
        // binder are created.
        if (binding.rvList.adapter == null) {
            binding.rvList.adapter = adapter
        }
        // A null list is shown as empty, and notifyDataSetChanged rebinds every row because no
        // item diff is computed.
        adapter.items = data ?: emptyList()
        // 更新 RecyclerView 的 adapter 数据
        adapter.notifyDataSetChanged()
    }

    /**
     * Installs a fresh spinner whose start and end listeners toggle the view model's animating
     * flag, then runs tasks starting at the tapped position.
     */
    private fun startRotationAndShow(envelopes: List<RankedEntry>, position: Int) {
        val rotateAnimation = createRotateAnimation()

        // 自定义动画监听器
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                envelopeViewModel.setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                envelopeViewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.loadingProgress.animation = rotateAnimation

        envelopeViewModel.runTasks(envelopes, position)
    }

    /**
     * Header setup happens here, so tapping entries stays disabled until this has run and
     * tipsVisible has emitted true.
     */
    override fun showTitle() {
        setupHeader()
        binding.viewModel.rootLayout.setBackgroundResource(android.R.color.transparent)
        binding.viewModel.headerToolbar.apply {
            this.title = viewModel.sceneInfo.title
            this.navigationIcon = null
        }

    }

    /**
     * Reports true at once, without waiting for the spinner or any task.
     */
    override fun waitForThirdStep(callback: AdDataCallback<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                envelopeViewModel.setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                envelopeViewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.loadingProgress.animation = rotateAnimation
        callback.accept(true)
    }
    var isFinishedFlag = false
    /**
     * Cancelling the running spinner fires its end listener, which clears the animating flag
     * before the callback is told the run succeeded.
     */
    private fun completeAnimation() {
        binding.loadingProgress.animation?.cancel()
        callback?.accept(true)
    }

    override fun waitForSecondStep(callback: AdDataCallback<Boolean>) {
    }

    /**
     * Starts every created item and leaves this step's callback unused; completion is signalled
     * later by the progress observer through the fragment's own callback.
     */
    override fun waitForFirstStep(callback: AdDataCallback<Boolean>) {
        envelopeViewModel.runAllTasks(envelopeViewModel.createItems())
    }

    override fun setProgressVisible(isReady: Boolean) {
    }

}
