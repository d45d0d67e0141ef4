/*
 * Hosts a single news feed as a child fragment and picks which feed to show from the observed SDK
 * config. readArguments stores the feed type and category. loadData observes the config's entry
 * stack and passes each Tagged result to showResult. showResult builds a NewsTtFragment,
 * NewsSingleFragment or NewsMultiFragment, hides the progress bar and swaps the fragment into the
 * container. When no fragment comes out, the progress bar stays visible. currentFragment is the
 * only shared state, and showResult, removeCurrentFragment and onDestroyView all read or reset it.
 */
package app.news.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.files.theme.FragmentHelper
import app.model5.Tagged
import app.nav.route.Config
import app.nav.route.DefaultTag
import app.news.R
import app.news.databinding.ProgressLayoutBinding
import app.news.multi.NewsMultiFragment
import app.news.single.NewsSingleFragment
import app.news.tt.NewsTtFragment
import app.sdk.config.SdkConfig2
import app.ui.base.binding.BaseVmFragment
import text.decoder.AltStringDecoder
import text.decoder.StringDecoder

/**
 * <pre>
 *    desc   : 新闻
 *    type: 新闻流类型；1、单页；其他、瀑布流
 * </pre>
 */
class NewsFragment : BaseVmFragment<ProgressLayoutBinding, NewsViewModel>() {
    /**
     * 新闻流类型；1、单页；其他、瀑布流
     */
    private var newsType = 0
    private var newsCategory: String = ""

    /**
     * 当前显示的新闻流
     */
    private var currentFragment: Fragment? = null

    override fun createViewModel(): NewsViewModel {
        // The provider is scoped to the host activity, so fragments in the same activity get the
        // same NewsViewModel instance.
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun observeData() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    override fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and a
        // recreated view subscribes again.
        Config.instance.getEntryStack().observe(viewLifecycleOwner) { result: Tagged<SdkConfig2> ->
            showResult(
                result
            )
        }
    }

    /**
     * 删除当前显示的新闻流
     */
    fun removeCurrentFragment() {
        val fragment = currentFragment
        if (fragment != null) {
            FragmentHelper.showFragment(childFragmentManager, fragment)
        }
        // The reference is cleared whether or not a fragment was held, so a second call does
        // nothing.
        currentFragment = null
    }

    fun showResult(result: Tagged<SdkConfig2>) {
        var fragment: Fragment? = null
        // Only default-tagged results can produce a fragment; any other result leaves fragment
        // null and keeps the spinner showing.
        if (result.isDefault) {
            val payload = result.payload
            if (payload == null) {
                DefaultTag.warn(
                    StringDecoder.decode(byteArrayOf(), 84),
                    StringDecoder.decode(byteArrayOf(), 72)
                )
            } else if (payload.appId == AltStringDecoder.decode(byteArrayOf(), 101)) {
                fragment = NewsTtFragment.newInstance(newsType, newsCategory)
            } else {
                // A newsType of 1 selects the single-page feed, which takes only the category; any
                // other value, including the default 0, selects the multi feed.
                if (newsType == 1) {
                    fragment = NewsSingleFragment.newInstance(newsCategory, null)
                } else {
                    fragment = NewsMultiFragment.newInstance(newsType, newsCategory)
                }
            }
        }
        if (fragment != null) {
            // The old reference is released before the new one is stored, so repeated emissions
            // keep only the latest fragment.
            removeCurrentFragment()
            currentFragment = fragment
            binding.progressBar.visibility = View.GONE
            FragmentHelper.replaceFragment(childFragmentManager, fragment, R.id.container_layout)
        } else {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeCurrentFragment()
    }

    override fun readArguments() {
        val arguments = arguments
        // Missing arguments fall back to type 0 and an empty category.
        newsType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 21), 0) ?: 0
        newsCategory = arguments?.getString(AltStringDecoder.decode(byteArrayOf(), 184), "") ?: ""
    }

    companion object {
        init {
            // 调用解码器，结果不使用
            StringDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 201)
            StringDecoder.decode(byteArrayOf(), 85)
        }

        /**
         * @param type     新闻流类型；1、单页；其他、瀑布流
         * @param category 新闻分类
         */
        fun newInstance(type: Int, category: String): NewsFragment {
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 197), type)
            args.putString(AltStringDecoder.decode(byteArrayOf(), 80), category)
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
