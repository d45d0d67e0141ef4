/*
 * Shows a page with a clock header, a hot-word line and an area for a child fragment chosen by the
 * screen's view model. observeData binds the clock texts and the hot-word result, then calls
 * loadNews. loadNews keeps the loading overlay up until the view model's callback delivers a
 * fragment to embed, or a label to show instead. initViews wires the status icon to a dialog, and
 * the search bar and button to router navigation. Before each navigation, a fresh SearchFragment
 * is stored in MemoryCache. All three view models are scoped to the activity, so other fragments
 * of that activity share the same instances.
 */
package app.news.scale.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.model5.Tagged
import app.ui.base2.VmFragment
import app.quavilor.binding.LayoutRes
import app.quavilor.search.binding.HomeBaseBinding
import app.search.SearchFragment
import app.search.SearchViewModel
import app.player.dialog.SeekBarDialog
import app.clock.ClockWidget
import app.databinding.internal.layout.ListenerBroadcaster
import app.crash.report.DebugLogger
import app.crash.report.FragmentLogger
import app.navigation.setDebouncedClickAction
import app.image.request.lifecycle.Resource
import app.lifecycle.resume.RouterContext
import app.base.helper.MemoryCache
import app.protect.text.codec.core.StringDecoder
import app.protect.text.codec.core.TextDecoder

@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : VmFragment<HomeBaseBinding, NewsScaleViewModel>() {

    /**
     * Scoped to the activity, so the clock LiveData is shared with sibling fragments. Lazy, so
     * requireActivity runs only on first use in observeData, after the fragment is attached.
     */
    private val scaleViewModel: ClockWidget by lazy {
        ViewModelProvider(
            requireActivity(),
        ).get(ClockWidget::class.java)
    }

    private val newsViewModel: SearchViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
        ).get(SearchViewModel::class.java)
    }

    override fun getBindingLayoutId(): Int = LayoutRes.quavilor_fragment_news_scale


    /**
     * Also activity-scoped: the screen's state outlives this fragment's view and is shared with
     * any other fragment that asks for the same class.
     */
    override fun createViewModel(): NewsScaleViewModel {
        return ViewModelProvider(requireActivity())[NewsScaleViewModel::class.java]
    }

    override fun observeData() {
        super.observeData()

        scaleViewModel.hourText.observe(viewLifecycleOwner) {
            binding.titleTimeText.text = it
        }

        scaleViewModel.dateText.observe(viewLifecycleOwner) {
            binding.titleDateText.text = it
        }

        scaleViewModel.weekText.observe(viewLifecycleOwner) {
            binding.titleWeekText.text = it
        }

        // Only the Loading branch writes the text, using data carried with that state. Failure and
        // Success leave whatever text is already shown.
        newsViewModel.hotwordsResult.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.textScaleText.text = resource.data!!.getText()
                }
                is Resource.Failure -> {
                }
                is Resource.Success -> {
                }
            }
        }

        loadNews()

        if (viewModel.isScaleAvailable()) {
            // Tied to the view lifecycle, not the fragment's, so the state observer follows the
            // view's creation and destruction.
            viewLifecycleOwner.lifecycle.addObserver(viewModel.state)
        }
    }

    /**
     * A non-null payload hides the overlay and puts the fragment in contentFrame through the child
     * manager. A null payload keeps the overlay visible but hides its progress bar and shows the
     * label (empty if absent), so the overlay serves as a message view.
     */
    private fun renderFragmentState(msg: Tagged<Fragment>) {
        val fragment = msg.payload
        if (fragment != null) {
            hideLoading()
            FragmentLogger.instance.showFragment(childFragmentManager, fragment, binding.contentFrame.id)
        } else {
            showLoading()
            binding.loadingProgress.visibility = android.view.View.GONE
            binding.titleText.text = msg.label ?: ""
        }
    }


    /**
     * Shows the overlay first. The view model's callback then hands each Tagged result to
     * renderFragmentState, which decides whether the overlay goes away.
     */
    private fun loadNews() {
        DebugLogger.instance.logWarning(
            TextDecoder.decode(byteArrayOf(), 64),
            TextDecoder.decode(byteArrayOf(), 17) + pageTag
        )
        showLoading()
        viewModel.requestScaleStatus(requireActivity(), pageTag) {
            DebugLogger.instance.logWarning(
                TextDecoder.decode(byteArrayOf(), 253),
                StringDecoder.decode(byteArrayOf(), 93) + it
            )

            renderFragmentState(it)
        }
    }

    private fun showLoading() {
        binding.loadingLayout.visibility = android.view.View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingLayout.visibility = android.view.View.GONE
    }

    /**
     * Recomputed on every read. The log line and the status request both use this same value.
     */
    private val pageTag: String
        get() = StringDecoder.decode(byteArrayOf(), 220)

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs in lifecycleScope, so the load is cancelled if the fragment is destroyed. Its
        // results arrive through hotwordsResult, observed above.
        lifecycleScope.launch {
            newsViewModel.loadHotwordsSuspend()
        }
    }

    override fun initViews() {
        // Debounced, so rapid taps do not open several dialogs. Each accepted tap logs an
        // analytics event first.
        binding.titleStatusIcon.setDebouncedClickAction {
            ListenerBroadcaster.Analytics.logEvent(TextDecoder.decode(byteArrayOf(), 227))
            SeekBarDialog.newInstance().show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 173))
        }

        binding.searchBar.setOnClickListener {
            val routerContext = RouterContext(requireActivity())
            val fragment = SearchFragment.newInstance()
            MemoryCache.getInstance().put(TextDecoder.decode(byteArrayOf(), 218), fragment)
            val postcard = routerContext.router.build(TextDecoder.decode(byteArrayOf(), 164))
            postcard.navigation(routerContext.baseContext)
        }

        binding.searchButton.setOnClickListener {
            // Stores the current hot-word text so it travels with the navigation, alongside the
            // new SearchFragment stored next.
            MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 24), binding.textScaleText.text)
            val routerContext = RouterContext(requireActivity())
            val fragment = SearchFragment.newInstance()
            MemoryCache.getInstance().put(TextDecoder.decode(byteArrayOf(), 239), fragment)
            val postcard = routerContext.router.build(TextDecoder.decode(byteArrayOf(), 193))
            postcard.navigation(routerContext.baseContext)
        }

        // The status icon is shown only when the scale is available
        if (viewModel.isScaleAvailable()) {
            binding.titleStatusIcon.visibility = android.view.View.VISIBLE
            viewModel.startScaleFlow(requireActivity(), binding.titleStatusIcon)
            viewModel.openScaleSettings(requireActivity(), binding.titleStatusIcon)
        } else {
            binding.titleStatusIcon.visibility = android.view.View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized. The decoded value is
         * discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 181)
        }
    }
}
