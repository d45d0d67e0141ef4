/*
 * Shows a list of apps whose enabled state the user can toggle, under a title bar that closes the
 * host activity. initViews starts the source-data load in the background, sets up the bar and
 * list, and subscribes to AppStateProvider.stateFlow. Every emission replaces the adapter's list.
 * Each tap flips one item and reports it back to AppStateProvider.
 */
package app.notify.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.lifecycle.queue.BindingFragment
import com.appkit.sceneslib.R
import app.ui.databinding3.NotifyFragmentBinding
import app.account.adapter.NotifyAppAdapter
import app.feed.model3.AppItem2
import app.json.swipe.AppStateProvider
import com.strguard.text.codec.impl.StringDecoder

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BindingFragment<NotifyFragmentBinding>() {

    /**
     * Created on first use, so the title bar setup, click handler and observer all share one
     * adapter.
     */
    private val adapter: NotifyAppAdapter by lazy { NotifyAppAdapter() }

    private fun initTitleBar() = binding.let {
        it.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 150))
            setContainerColor(R.color.notify_color)
            // The first action finishes the host activity; the second is a no-op.
            setActions({ requireActivity().finish() }, {})
        }
        val recyclerView = it.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter //绑定适配器
    }

    /**
     * Inflate the view binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotifyFragmentBinding {
        // Passes false so the fragment framework, not the inflater, attaches the view to its
        // container.
        return NotifyFragmentBinding.inflate(inflater, container, false)
    }

    private fun initItemClick() {
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Assumes every adapter row is an AppItem2; any other type throws
                // ClassCastException here.
                val item = baseQuickAdapter.data[i] as AppItem2
                item.isEnabled = !item.isEnabled
                AppStateProvider.updateSelection(item)
                // Redraws only the tapped row, e.g. row 2 going from enabled to disabled, instead
                // of the whole list.
                adapter.notifyItemChanged(i)
            }
        })
    }

    override fun initViews() {
        super.initViews()
        // Runs the load on Dispatchers.IO to keep it off the main thread; its results arrive later
        // through stateFlow in observeData.
        initView().launch(Dispatchers.IO) {
            AppStateProvider.launchInitSourceData()
        }

        initTitleBar()

        initItemClick()

        observeData()
    }

    private fun observeData() {
        AppStateProvider.stateFlow.observe(this) {
            adapter.setList(it)
        }
    }
}
