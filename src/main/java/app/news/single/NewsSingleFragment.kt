/*
 * Shows one news channel as a list with pull-to-refresh and load-more, fed by a view model that
 * loads pages and mixes ads into them. readArguments takes the channel id and an optional page
 * object from the fragment arguments and starts the first load. History results go through
 * handleResult, which replaces the list via appendNews; news results go through renderList, which
 * appends to the current items. Both paths pass items through insertAds before handing them to one
 * shared, lazily built adapter, and the empty view appears only when a load yields nothing while
 * the list is empty.
 */
package app.news.single

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.strings.SecondaryStringDecoder
import app.core.strings.StringDecoder
import app.dp.impl.LayoutIds
import app.news.databinding.AbstractNewsRefreshBinding
import ads.cpu.feed.NewsTabs
import app.net.response.ResourceKey
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.binding.BaseVmFragment
import app.nav.route.DefaultTag
import app.sdk.config.StringPair as AdDataCallback
import app.sdk.config.Payload
import app.model5.Tagged as Response
import app.files.theme.ThemeAttrs

class NewsSingleFragment : BaseVmFragment<AbstractNewsRefreshBinding, NewsSingleViewModel>() {
    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 9)
            StringDecoder.decode(byteArrayOf(), 95)
        }

        /**
         * The page object is put into the arguments only when non-null, so readArguments then gets
         * null for it.
         */
        fun newInstance(channelId: String, currentPage: AdDataCallback?): NewsSingleFragment {
            val args = Bundle()
            args.putString(SecondaryStringDecoder.decode(byteArrayOf(), 117), channelId)
            currentPage?.let {
                args.putParcelable(StringDecoder.decode(byteArrayOf(), 139), currentPage)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays empty until readArguments runs; it keys getNewsItem and the adapter setup.
     */
    private var channelId: String = ""
    private var currentPage: AdDataCallback? = null

    /**
     * Both observers are bound to viewLifecycleOwner, so callbacks stop once the view is
     * destroyed.
     */
    override fun initObserver() {
        viewModel.historyLiveData.observe(viewLifecycleOwner) { response ->
            handleResult(response)
        }
        viewModel.newsLiveData.observe(viewLifecycleOwner) { response ->
            renderList(response.payload as List<Any>?)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun renderList(payload: List<Any>?) {
        DefaultTag.log(
            StringDecoder.decode(byteArrayOf(), 197),
            SecondaryStringDecoder.decode(byteArrayOf(), 140)
        )
        // A null or empty page only sets the load state to NO_MORE and keeps the shown items;
        // otherwise the new items, passed through insertAds with false, are appended to the
        // current list.
        if (payload.isNullOrEmpty()) {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.items = adapter.items + viewModel.insertAds(requireContext(), false, payload)
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.news_fragment_news_single
    }

    /**
     * Stops the refresh spinner first, on success and failure alike.
     */
    fun handleResult(response: Response<List<Payload>>) {
        binding.refreshLayout.isRefreshing = false
        if (response.isDefault()) {
            val list = response.payload
            // A non-empty list is reordered by NewsTabs.moveTypeOneFirst and then replaces the
            // whole list.
            if (!list.isNullOrEmpty()) {
                appendNews(NewsTabs.moveTypeOneFirst(list))
            } else {
                // The empty view is shown only if nothing is displayed, so a failed or empty
                // refresh keeps earlier items visible.
                if (adapter.items.isEmpty()) {
                    binding.includedHeader.emptyView.visibility = View.VISIBLE
                }
            }
        } else {
            DefaultTag.log(
                StringDecoder.decode(byteArrayOf(), 87),
                "${SecondaryStringDecoder.decode(byteArrayOf(), 34)}${response.code}${StringDecoder.decode(byteArrayOf(), 55)}${response.label}"
            )
            if (adapter.items.isEmpty()) {
                binding.includedHeader.emptyView.visibility = View.VISIBLE
            }
        }
        // Reports whether the load succeeded to the channel's news item; a null item is skipped.
        viewModel.getNewsItem(channelId)?.onVisibilityChanged(response.isDefault())
    }

    /**
     * Built on first access, which needs an attached activity and a channelId already read;
     * earlier access would set up the adapter with an empty id.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            NewsTabs.setupNewsList(requireActivity(), this, channelId)
            NewsTabs.setupTabs(requireActivity(), this, viewModel.getNewsItem(channelId))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendNews(payload: List<Any>) {
        DefaultTag.log(
            StringDecoder.decode(byteArrayOf(), 69),
            StringDecoder.decode(byteArrayOf(), 123)
        )
        // The adapter is attached only on the first list replacement, so the RecyclerView has none
        // before that.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // Each ResourceKey item has its extra closed before the old list is dropped.
        adapter.items.forEach {
            if (it is ResourceKey) {
                it.extra?.close()
            }
        }
        // The list is replaced, not appended, with insertAds called with true.
        adapter.items = viewModel.insertAds(requireContext(), true, payload)
        adapter.notifyDataSetChanged()
    }

    override fun readArguments() {
        channelId = arguments?.getString(SecondaryStringDecoder.decode(byteArrayOf(), 206), "") ?: ""
        currentPage = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), 89))
        // The first load starts as soon as the arguments are read.
        loadData()
    }

    /**
     * Resets the news item, hides the empty view and shows the spinner unless a pull gesture
     * already did, then asks for the first page.
     */
    override fun loadData() {
        viewModel.getNewsItem(channelId)?.onReset()
        binding.includedHeader.emptyView.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadNews(true, currentPage)
    }

    override fun observeData() {
        binding.includedHeader.emptyView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeAttrs.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), RecyclerView.VERTICAL
            )
        )

        // A pull and a tap on the empty view both restart from the first page, while load-more
        // asks for the next page with false.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.refreshLayout.setOnLoadListener {
            viewModel.loadNews(false, currentPage)
        }


        binding.includedHeader.emptyView.setOnClickListener {
            loadData()
        }
    }
}
