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

import com.common.ui.widget.text.span.SpanStringUtil
import com.drakeet.multitype.MultiTypeAdapter

import app.ui.base.ItemClickAdapter
import com.redpack.core.callback.AdDataCallback
import com.redpack.scenes.R
import app.ui.databinding3.NetworkListBinding
import app.feed.model2.RankedEntry
import com.redpack.scenes.monitor.connect.ConnectRecord
import com.redpack.scenes.monitor.connect.EnvelopeMonitorViewModel
import app.cleanup.ui.adapter.SceneDelayAdapter
import com.redpack.scenes.notify.event.onEnvelopesCreated
import com.redpack.scenes.scene.BaseSceneFragment
import com.redpack.scenes.scene.binder.EnvelopeItemBinder
import com.redpack.scenes.scene.host.SceneViewModel
import com.redpack.scenes.scene.host.SceneViewModelFactory
import com.redpack.scenes.util.logger.log

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : BaseSceneFragment<NetworkListBinding ,SceneViewModel>() {

    private val viewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    var callback: AdDataCallback<Boolean>? = null

    private var itemBinder: EnvelopeItemBinder? = null

    private val adapter by lazy {
        itemBinder = EnvelopeItemBinder().apply {
            setOnItemClickListener(itemClickListener)
        }
        MultiTypeAdapter().apply {
            register(RankedEntry::class, itemBinder!!)
        }
    }

    private var isLoaded: Boolean = false

    private val itemClickListener = object : ItemClickAdapter.OnItemClickListener<RankedEntry> {
        override fun onItemClick(view: View, position: Int, item: RankedEntry) {
            when (view.id) {
                R.id.tv_status -> {
                    if (item.status >= 0) {
                        return
                    }
                    if (!viewModel.isEnabled()) {
                        Toast.makeText(
                            requireContext(),
                            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 194),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val list = viewModel.tasks.value
                    if (list != null) {
                        startRotationAndShow(list.toMutableList(), position)
                    }
                }
            }
        }
    }


    private fun setupViews() {
        binding.header.progressText.setTextColor(
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 124))
        )
        binding.header.progressStatusText.setTextColor(
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 184))
        )
        binding.header.progressText.text = SpanStringUtil.highlight(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 111),
            arrayOf(),
            Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 107))
        )
        sceneViewModel.sceneActive.observe(this, { progress ->
            if (progress) {
                viewModel.setEnabled(true)
                isLoaded = true
                binding.header.progressStatusText.visibility = View.VISIBLE
            } else {
                if (binding.header.progressStatusText.visibility == View.VISIBLE) {
                    binding.header.root.visibility = View.INVISIBLE
                }
            }
        })
        binding.recyclerList.layoutManager = LinearLayoutManager(binding.recyclerList.context)
    }
    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 226)
        }

        fun newInstance(callback: AdDataCallback<Boolean>): EnvelopeTestFragment {
            return EnvelopeTestFragment().apply {
                this.callback = callback
            }
        }
    }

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


    override fun createViewModel(): SceneViewModel {
        return ViewModelProvider(
            requireActivity(),
            SceneViewModelFactory()
        ).get(SceneViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
        EnvelopeMonitorViewModel.getInstance().connectInfoSource.observe(viewLifecycleOwner) {
            log(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 191),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 71) + it
            )
            viewModel.setAdLoadEnded(it.code != ConnectRecord.Status.IDLE)
        }
        viewModel.tasks.observe(viewLifecycleOwner, object : Observer<List<RankedEntry>> {
            override fun onChanged(data: List<RankedEntry>) {
                // 当数据变化时，同步给当前场景任务
                (sceneViewModel.getCurrentTask() as? SceneDelayAdapter)?.setItems(data)
                showEnvelopeList(data)
            }
        })
        viewModel.progress.observe(viewLifecycleOwner, { progress ->
            binding.progressText.text = "$progress%"
            if (progress < 100) {
                binding.progressStatusText.text =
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
        if (binding.recyclerList.adapter == null) {
            binding.recyclerList.adapter = adapter
        }
        adapter.items = data ?: emptyList()
        // 更新 RecyclerView 的 adapter 数据
        adapter.notifyDataSetChanged()
    }

    private fun startRotationAndShow(envelopes: List<RankedEntry>, position: Int) {
        val rotateAnimation = createRotateAnimation()

        // 自定义动画监听器
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                viewModel.setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.imageView.animation = rotateAnimation

        viewModel.setEnvelopeList(envelopes, position)
    }

    override fun initViews5() {
        setupViews()
        binding.titleBar.toolbarLayout.setBackgroundResource(android.R.color.transparent)
        binding.titleBar.toolbar.apply {
            this.title = sceneViewModel.getSceneConfig().label
            this.navigationIcon = null
        }

    }

    override fun startLoading(callback: AdDataCallback<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                viewModel.setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewModel.setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.imageView.animation = rotateAnimation
        callback.accept(true)
    }
    var isFinishedFlag = false
    private fun completeAnimation() {
        binding.imageView.animation.cancel()
        callback?.accept(true)
    }

    override fun fetchEnvelopeInfo(callback: AdDataCallback<Boolean>) {
    }

    override fun fetchEnvelopeState(callback: AdDataCallback<Boolean>) {
        viewModel.setReady(viewModel.isReady())
    }

    override fun onStateChanged(isReady: Boolean) {
    }

}
