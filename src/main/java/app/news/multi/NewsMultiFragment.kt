/*
 * Shows a tab bar over a pager of news lists for one category. The page index and category key
 * come from the arguments. fetchNews asks the view model to load that page. Results arriving on
 * tabLiveData either fill the pager adapter and relabel its tabs, or show the empty view. Tab
 * selection and page selection are kept in step by PagerTabListener and setupWithViewPager.
 * Create, resume and destroy events go to the view model's news item for the same key.
 */
package app.news.multi

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.nav.route.DefaultTag
import app.sdk.config.StringPair
import app.nav.route.Config
import app.model5.Tagged
import app.ui.base.binding.BaseVmFragment
import app.dp.impl.LayoutIds
import news.cache.NewsCacheManager
import app.news.databinding.TabPagerBinding
import ads.cpu.feed.NewsTabs
import app.news.single.NewsSingleFragment
import com.google.android.material.tabs.TabLayout

class NewsMultiFragment : BaseVmFragment<TabPagerBinding, NewsMultiViewModel>() {

    /**
     * Page index read from the arguments. It becomes 0 when missing, is sent to loadTab, and is
     * checked again in onDestroyView.
     */
    private var currentPage = -1
    private var categoryKey: String = ""
    /**
     * Built on first use with the child fragment manager, so each page fragment is owned by this
     * fragment.
     */
    private val pagerAdapter by lazy { {
        NewsPagerAdapter(childFragmentManager)
    }() }

    override fun getLayoutId() = LayoutIds.news_fragment_news_multi

    override fun createViewModel(): NewsMultiViewModel {
        return ViewModelProvider(this, NewsViewModelFactory())
            .get(NewsMultiViewModel::class.java)
    }

    override fun readArguments() {
        currentPage = arguments?.getInt(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 24)
        ) ?: 0
        categoryKey = arguments?.getString(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 224),
            ""
        ) ?: ""

        // The category's news item, if the view model has one, is told about creation before the
        // first load.
        viewModel.getNewsItem(categoryKey)?.onCreate()

        fetchNews()
    }

    override fun observeData() {
        val viewPager = binding.viewPager
        binding.tabLayout.addOnTabSelectedListener(PagerTabListener(viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Tapping the empty view repeats the same load for the same page index.
        binding.errorLayout.emptyView.setOnClickListener { fetchNews() }
    }

    override fun loadData() {
        viewModel.tabLiveData.observe(viewLifecycleOwner) { handleResultState(it) }
    }

    private fun fetchNews() {
        DefaultTag.log(
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 135),
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 86) + this
        )

        // The spinner shows and the empty view hides until handleResultState answers, and it hides
        // the spinner again for every outcome.
        binding.progressBar.visibility = View.VISIBLE
        binding.errorLayout.emptyView.visibility = View.GONE

        viewModel.loadTab(currentPage)
    }

    private fun showNews(list: List<StringPair>) {
        // The adapter is attached once. Later results only swap its list, and notifyDataSetChanged
        // rebuilds the pages.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = pagerAdapter
        }
        pagerAdapter.setItems(list)

        // Runs after setItems, so the tabs that TabLayout creates from the new page count exist
        // before they are relabelled.
        setupTabs()
    }

    private fun handleResultState(result: Tagged<List<StringPair>>) {
        binding.progressBar.visibility = View.GONE

        when {
            // A default-state result with items is shown. An empty one reveals the empty view only
            // when no list is on screen, so an earlier list stays visible.
            result.isDefault -> {
                val list = result.payload
                if (!list.isNullOrEmpty()) {
                    showNews(list)
                } else if (pagerAdapter.getItems().isNullOrEmpty()) {
                    binding.errorLayout.emptyView.visibility = View.VISIBLE
                }
            }

            else -> {
                // Any other state keeps an existing list on screen, shows the empty view only when
                // there is none, and always shows a short toast.
                if (pagerAdapter.getItems().isNullOrEmpty()) {
                    binding.errorLayout.emptyView.visibility = View.VISIBLE
                }
                Toast.makeText(
                    requireContext(),
                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 58),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    private fun setupTabs() {
        val page = pagerAdapter
        val tabLayout: TabLayout = binding.tabLayout

        // i is incremented as each tab is fetched, so i - 1 is that tab's own index. With three
        // tabs, tab 0 gets items[0] and tab 2 gets items[2].
        var i = 0
        val size = tabLayout.tabCount
        while (i < size) {
            val tab = tabLayout.getTabAt(i++)
            if (tab == null) continue

            // When the adapter has no list yet, the tab is left unchanged.
            val item = page.getItems()?.get(i - 1) ?: continue

            tab.text = item.first
            tab.customView = NewsTabs.createTabView(requireContext(), item)
        }
    }

    companion object {
        init {
            // Decodes strings when the class loads; the results are unused.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 84)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 155)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 12)
        }

        /**
         * Stores the index and category key in the arguments bundle that readArguments reads back.
         */
        fun newInstance(index: Int, categoryKey: String): NewsMultiFragment {
            val args = Bundle().apply {
                putInt(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 16), index)
                putString(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 250), categoryKey)
            }
            return NewsMultiFragment().apply {
                arguments = args
            }
        }
    }

    class PagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored; otherwise the pager jumps to the tab's position.
            val position = tab?.position ?: return
            viewPager.currentItem = position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getNewsItem(categoryKey)?.onDestroy()
        // The shared news cache is cleared only when this page index equals the configured
        // maxRetries value.
        if (currentPage == Config.getInstance().maxRetries) {
            NewsCacheManager.instance.clear()
        }
    }

    /**
     * Behavior value 1 lets only the visible page fragment reach the resumed state.
     */
    inner class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

        /**
         * Stays null until the first non-empty result, so getCount returns 0 and the pager shows
         * no pages.
         */
        private var items: List<StringPair>? = null

        fun getItems(): List<StringPair>? = items

        override fun getItem(i: Int): Fragment {
            val item = items?.get(i)
            // Every page gets a NewsSingleFragment built from this fragment's category key and the
            // pair at its position.
            return NewsSingleFragment.newInstance(categoryKey, item)
        }

        override fun getCount(): Int = items?.size ?: 0

        fun setItems(items: List<StringPair>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume is passed on to the same category's news item.
        viewModel.getNewsItem(categoryKey)?.onResume()
    }
}
