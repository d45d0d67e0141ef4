/*
 * Shows a list of TaskItem rows from a view model shared across the activity, sets a header title
 * and passes one Boolean result back to a callback given at creation. Factory.create stores the
 * callback. When onResumeReady runs, it logs an event, sets the header, then registers the
 * observers. The header step asks showTask for a result and forwards it to notifyCallback. After
 * that, the observers update the title, replace the whole list or refresh single rows.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.delay.PopupScenesViewModel
import app.data.dao.TaskItem
import app.filescan.EventLogger
import app.lifecycle.queue.BindingFragment
import app.model5.PairConsumer
import app.model5.Receiver
import app.scene.adapter.TaskSceneAdapter
import app.text.codec.ByteStringDecoder
import app.text.codec.KeyedStringDecoder
import app.text.encoding.StringDecoder
import app.ui.binding.TaskSceneBinding
import com.drakeet.multitype.MultiTypeAdapter
import androidx.fragment.app.Fragment

class ListFragment : BindingFragment<TaskSceneBinding>() {

    /**
     * Set only through Factory.create, and cleared after its first use, so the callback runs at
     * most once.
     */
    private var pendingCallback: PairConsumer<Fragment, Boolean>? = null

    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(TaskItem::class, TaskSceneAdapter())
        }
    }

    private val viewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    private fun setupRecyclerView() {
        binding.taskRecycler.layoutManager = LinearLayoutManager(requireContext())

        // 结果为 true 时刷新标题
        viewModel.resultLiveData.observe(viewLifecycleOwner) { it ->
            if (it == true) {
                binding.titleText.text = StringDecoder.getPrefix() + KeyedStringDecoder.decode(byteArrayOf(), 206) + StringDecoder.getSuffix()
            }
        }
        // 初始化数据
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            showItems(items)
        }
        // A null index becomes -1 and is ignored. An index past the end is also skipped: with 2
        // items, index 3 does nothing.
        viewModel.positionLiveData.observe(viewLifecycleOwner) { index ->
            val safeIndex = index ?: -1
            if (safeIndex >= 0 && adapter.items.size > safeIndex) {
                adapter.notifyItemChanged(safeIndex)
            }
        }
    }

    private fun setupHeader() {
        binding.titleText.text = StringDecoder.getPrefix() + ByteStringDecoder.decode(
            byteArrayOf(), 70)
        // The receiver forwards the result of showTask to notifyCallback.
        viewModel.showTask(object : Receiver<Boolean> {
            override fun accept(value: Boolean) {
                notifyCallback(value)
            }
        })
    }

    override fun onResumeReady() {
        super.onResumeReady()
        EventLogger.logEventWithParams(viewModel.popupData.tag, mapOf(KeyedStringDecoder.decode(byteArrayOf(), 84) to ByteStringDecoder.decode(byteArrayOf(), 162)))
        // The header is set before the observers, so a true result from resultLiveData can
        // overwrite it.
        setupHeader()
        setupRecyclerView()
    }


    private fun showItems(combined: List<Any>) {
        // The adapter is attached on the first emission of items, so the list stays empty until
        // then.
        if (binding.taskRecycler.adapter == null) {
            binding.taskRecycler.adapter = adapter
        }
        adapter.items = combined
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TaskSceneBinding {
        return TaskSceneBinding.inflate(inflater, container, false)
    }

    fun notifyCallback(result: Boolean) {
        // Passes this fragment with the result. With no callback set, nothing happens.
        pendingCallback?.accept(this, result)
        pendingCallback = null
    }

    companion object Factory {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 55)
        }

        /**
         * Use this instead of the constructor so pendingCallback is set.
         */
        fun create(callback: PairConsumer<Fragment, Boolean>): ListFragment {
            val fragment = ListFragment()
            fragment.pendingCallback = callback
            return fragment
        }
    }
}
