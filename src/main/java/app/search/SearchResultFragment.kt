/*
 * Shows a web page for a search keyword inside a fragment with a toolbar. The keyword is taken
 * from the activity's shared SearchViewModel and is replaced by the query argument when that
 * argument is non-empty. It is then handed to the WebPageController through setUrl and turned into
 * a URL by buildUrl before loading. The toolbar's navigation button first tries to go back in the
 * web view's history and closes the screen only when that is not possible. The action button loads
 * the controller's pending URL, and the web view is stopped and destroyed when the view is torn
 * down.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.quavilor.search.binding.SearchResultBinding
import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.BindingFragment
import app.route.WebPageController
import com.alibaba.android.arouter.facade.annotation.Route
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BindingFragment<SearchResultBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this controller; it is
     * built lazily, so first use must come after the fragment is attached.
     */
    private val searchViewModel: WebPageController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WebPageController::class.java]
    }

    private val helperViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }

    private var query = ""

    companion object {

        /**
         * The query is stored in the arguments bundle and read back in onActivityCreated.
         */
        fun newInstance(query: String): SearchResultFragment {
            val args = Bundle()
            args.putString(o0oOOOoo.o0oOOOoo(byteArrayOf(), 22), query)
            val fragment = SearchResultFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SearchResultBinding {
        return SearchResultBinding.flush(inflater, parent, false)
    }

    override fun initViews() {
        super.initViews()
        binding.toolbar.setNavigationOnClickListener {
            // The screen closes only when goBack returns false, and only if the hosting activity
            // is a BaseActivity.
            if (!searchViewModel.goBack(binding.webView)) {
                (activity as? BaseActivity)?.closeScreen()
            }
        }
    }

    private fun buildUrl(keyword: String): String {
        // An empty keyword loads a fixed URL; any other keyword is appended as it stands to a
        // fixed prefix.
        return if (keyword.isEmpty()) {
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 196)
        } else {
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 108) + keyword
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        query = arguments?.getString(o0oOOOoo.o0oOOOoo(byteArrayOf(), 67), "").toString()

        var keyword = ""
        val toolbar = binding.toolbar
        toolbar.title = o0oOOOoo.o0oOOOoo(byteArrayOf(), 26)
        // The web view is configured before any URL is set or loaded.
        searchViewModel.configureWebView(binding.webView, "", null, false)
        // For example, a shared keyword "cat" with an empty query loads the page for "cat", while
        // a query "dog" overrides it.
        helperViewModel.keyword.value?.toString()?.let {
            keyword = it
        }
        if (query.isNotEmpty()) {
            keyword = query
        }
        searchViewModel.setUrl(keyword)
        binding.actionButton.setOnClickListener {
            searchViewModel.loadPendingUrl(binding.webView)
        }
        binding.webView.loadUrl(buildUrl(keyword))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the web view are ignored so teardown carries on.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ignore: Exception) {
        }
    }

}
