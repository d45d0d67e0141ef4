/*
 * Drives the search screen: a keyword input, search buttons and a wrapping list of keywords, all
 * backed by a SearchViewModel shared with the host activity. Typed queries, the search-all button
 * and keyword taps all end in submitQuery, and only when the host is a SearchPageActivity. On
 * activity creation the fragment binds the view model, prefills the keyword from MemoryCache,
 * observes hotwords into the list and starts loading them. On resume it focuses the input and
 * opens the keyboard.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.quavilor.search.binding.ViewBindingBase
import app.base.helper.MemoryCache
import app.lifecycle.queue.BaseActivity
import app.lifecycle.queue.BindingFragment
import app.lifecycle.queue.ScreenUtil
import app.image.request.lifecycle.Resource
import app.lifecycle.rx.recycler.DiffListAdapter
import app.image.request.view.showKeyboard
import app.lifecycle.util.drawable.SpaceDrawable
import app.model5.Receiver
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.search.page.SearchPageActivity

class SearchFragment : BindingFragment<ViewBindingBase>() {

    companion object {
        fun newInstance(): SearchFragment {
            val args = Bundle()
            val fragment = SearchFragment()
            fragment.setArguments(args)
            return fragment
        }
    }


    private val adapter= DiffListAdapter()

    /**
     * Scoped to requireActivity(), so it is the instance the host activity holds. It is resolved
     * lazily on first use, which must happen while the fragment is attached.
     */
    private val viewModel: SearchViewModel
            by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onResumeReady() {
        super.onResumeReady()
        // Posted to the input's message queue so it runs after the current pass. The cursor moves
        // to the end of any prefilled text before focus and the keyboard are requested.
        binding.keywordInput.post {
            val length=binding.keywordInput.getText()?.length ?:
            0
            if(length>0)
                binding.keywordInput.setSelection(length)
            binding.keywordInput.requestFocus()
            binding.keywordInput.showKeyboard()
        }
    }

    override fun initViews() {
        super.initViews()

        // Done, unspecified and search actions all reuse the search button's click handler.
        // Returning true marks every action as handled, including ones not listed.
        binding.keywordInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_UNSPECIFIED,
                    EditorInfo.IME_ACTION_SEARCH -> {
                        binding.searchButton.performClick()
                    }
            }
            true
        }

        binding.backButton.setOnClickListener {
            (activity as? BaseActivity)?.closeScreen()
        }

        binding.searchButton.setOnClickListener {
            // Trims the keyword, so "  cat " becomes "cat". Null or all-space input submits
            // nothing.
            val imageQuery=viewModel
                    .keyword.value?.trim()
            if(imageQuery.isNullOrEmpty())return@setOnClickListener
            (activity as? SearchPageActivity)
                    ?.let { viewModel.submitQuery(imageQuery.toString(),it) }
        }
        // Submits an empty query
        binding.searchAllButton.setOnClickListener {
            (activity as? SearchPageActivity)
                    ?.let { viewModel.submitQuery("",it) }
        }
        // Keyword items in the list are rendered by HistoryAdapter, and a tap submits that
        // keyword's text as a query.
        adapter.register(Keyword::class, HistoryAdapter(object : Receiver<Keyword> {
            override fun accept(keyword: Keyword) {
                (activity as? SearchPageActivity)
                        ?.let { viewModel.submitQuery(keyword.getText(),it) }
            }

        }))
        binding.historyList.run {
            // Lays items out in rows that wrap onto new lines. The decoration draws gaps between
            // items using a SpaceDrawable sized from ScreenUtil's view padding.
            layoutManager = FlexboxLayoutManager(requireContext(),
                FlexDirection.ROW,
                    FlexWrap.WRAP)
            addItemDecoration(
                FlexboxItemDecoration(requireContext()
                    ).apply {
                        setDrawable(SpaceDrawable(ScreenUtil.instance.getViewPadding()))
                    })
            clipToPadding = false
            adapter = this@SearchFragment.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // Prefill the keyword from the cached value, if any
        MemoryCache.getInstance().get(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 230))
                ?.let { it as? CharSequence }
                ?.takeIf { it.isNotEmpty() }
                ?.let { viewModel.keyword.value = it }
        // Only the Loading state updates the list, with its data or an empty list when the data is
        // null. Success and Failure leave the list unchanged.
        viewModel.hotwords.observe(viewLifecycleOwner, Observer<Resource<List<Keyword>>> { resource ->
            when (resource) {
                is Resource.Loading -> adapter.submitItems(resource.data.orEmpty())
                is Resource.Success ->
                {
                }
                is Resource.Failure ->
                    {
                    }
            }
        })
        // Runs on every activity creation, so a recreated fragment requests hotwords again.
        viewModel.loadHotwords()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?)
            : ViewBindingBase
         = ViewBindingBase.inflate(inflater, parent, false)

}
