/*
 * A screen that shows a refreshable, paged list of news for a query and title taken from its
 * arguments. readArguments shows the title, turns on the refresh spinner and starts
 * viewModel.search. observeData wires pull-to-refresh and the empty view to showLoading, which
 * calls fetchNews(true), and wires load-more to fetchNews(false). loadData routes refreshLiveData
 * to handleResult, which adds items, and loadMoreLiveData to updateItems, which replaces them.
 */
package app.news.hot

import android.os.Bundle
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ads.cpu.feed.NewsTabs
import app.dp.impl.LayoutIds
import app.files.theme.ThemeAttrs
import app.files.theme.WindowUtils
import app.log.core.LogUtils
import app.model5.Tagged
import app.nav.route.DefaultTag
import app.net.response.ResourceKey
import app.news.databinding.NewsListBindingBase
import app.sdk.config.Payload
import app.ui.adapter.HotNewsAdapter
import app.ui.base.binding.BaseVmFragment

class HotNewsFragment : BaseVmFragment<NewsListBindingBase,HotNewsViewModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.news_fragment_hot_news
    }


    /**
     * Built on first access, which is the first handleResult call, since that reads adapter.items.
     * At that point it is registered with NewsTabs using viewModel.query and viewModel.hotNews, so
     * the view model must already exist.
     */
    private val adapter by lazy {
                val newsAdapter = HotNewsAdapter()


        NewsTabs.setupNewsList(requireActivity(),newsAdapter,viewModel.query)
        NewsTabs.setupTabs(requireActivity(),  newsAdapter,viewModel.hotNews)
                newsAdapter

    }

    override fun readArguments() {
        // A missing argument bundle or key gives an empty string, so search still runs.
        val query: String = arguments?.getString(KEY_ARG_SEARCH_KEY, "") ?: ""
        val title: String = arguments?.getString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 241), "") ?: ""
        binding.titleTv.text = title

        // Shows the spinner before any result arrives; handleResult turns it off.
        binding.refreshLayout.isRefreshing = true
        viewModel.search(query,title)
    }

    override fun createViewModel(): HotNewsViewModel {
        return ViewModelProvider(
                this,
                HotNewsViewModelFactory()
        ).get(HotNewsViewModel::class.java)

    }

    override fun observeData() {
        activity?.window?.let { WindowUtils.applyFullScreen(it) }

        binding.viewModel.emptyView.isVisible = false
        binding.newsImageIv.setOnClickListener { finishActivity() }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeAttrs.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // A pull gesture does a full reload, the same as tapping the empty view.
        binding.refreshLayout.setOnRefreshListener {
            showLoading()
        }

        // Load-more asks for the next page; its result arrives through loadMoreLiveData.
        binding.refreshLayout.setOnLoadListener {
            viewModel.fetchNews(false)
        }
        binding.viewModel.emptyView.setOnClickListener { showLoading() }
    }


    override fun loadData() {

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
        viewModel.refreshLiveData.observe(this.viewLifecycleOwner) {
            handleResult(it)
        }
        viewModel.loadMoreLiveData.observe(this.viewLifecycleOwner) {
            updateItems(it.payload)
        }
    }

    /**
     * Always stops the spinner. A default result with data is reordered by moveTypeOneFirst and
     * appended. Empty data or a non-default result shows the empty view only if the adapter holds
     * nothing, so a failed refresh over 10 shown items keeps the list. hotNews finally learns
     * whether the result was default.
     */
    private fun handleResult(
        result: Tagged<List<Payload>>
    ) {
        binding.refreshLayout.isRefreshing = false
        if (result.isDefault()) {
            val data = result.payload
            if (!data.isNullOrEmpty()) {
                appendItems(NewsTabs.moveTypeOneFirst(data))
            } else if (adapter.items.isEmpty()) {
                binding.viewModel.emptyView.isVisible = true
            }
        } else {
            LogUtils.debug(
                DefaultTag,
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 248),
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 11) + result.code +
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 225) + result.label
            )
            if (adapter.items.isEmpty()) {
                binding.viewModel.emptyView.isVisible = true
            }
        }
        viewModel.hotNews?.onVisibilityChanged(result.isDefault())
    }

    /**
     * Resets hotNews, hides the empty view and requests the first page again.
     */
    fun showLoading() {
        viewModel.hotNews?.onReset()
        binding.viewModel.emptyView.isVisible = false
        // A pull gesture has already set the flag itself, so it is only set here for calls from
        // the empty view.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.fetchNews(true)
    }

    private fun appendItems(items: List<Any>) {
        LogUtils.debug(
            DefaultTag,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 34),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 204)
        )
        // The adapter is attached only once the first non-empty refresh result arrives.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // Before new items are added, close() is called on the extra of every current ResourceKey
        // item.
        for (item in adapter.items) {
            if (item is ResourceKey) {
                item.extra?.close()
            }
        }
        // The view model's appendItems with true decides the final list that is added.
        adapter.addItems(viewModel.appendItems(true, items))
    }

    /**
     * A null or empty page sets NO_MORE, which marks the list as fully loaded. Otherwise the state
     * goes back to NORMAL and the adapter's contents are replaced by appendItems(false, items).
     */
    private fun updateItems(items: List<Any>?) {
        LogUtils.debug(
            DefaultTag,
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 44),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 88)
        )
        if (items.isNullOrEmpty()) {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NO_MORE
        } else {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
            adapter.setItems(viewModel.appendItems(false, items))
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 102)
        }

        /**
         * Key under which readArguments looks up the query.
         */
        private val KEY_ARG_SEARCH_KEY = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 232)

        /**
         * Both strings are stored only when title is non-null. With a null title the bundle stays
         * empty, and readArguments falls back to empty query and title.
         */
        fun newInstance(query: String, title: String?): HotNewsFragment {
            val arguments = Bundle()
            if (title != null) {
                arguments.putString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 58),query)
                arguments.putString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 142), title)
            }
            val fragment = HotNewsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
