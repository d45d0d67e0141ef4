/*
 * Shows a loading bar while the view model loads its channel, then follows the SDK's init status:
 * false starts SDK initialization with the view model's channel id, and true hides the bar and
 * places a child fragment built by the view model into the container. The news type goes from
 * newInstance through the arguments bundle into newsType, which chooses that child fragment.
 */
package app.news.tt

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseVmFragment
import app.files.theme.FragmentHelper
import app.dp.impl.LayoutIds
import app.dp.impl.NewsLayoutIds
import app.news.databinding.AbstractLoadingBinding
import ads.cpu.feed.SolveVikInitializer
import app.security.strings.codec.text.EncodedStrings
import app.security.strings.codec.text.StringDecoder

/**
 * 新闻 Fragment
 */
class NewsTtFragment : BaseVmFragment<AbstractLoadingBinding, NewsWidgetHost>() {

    /** 新闻类型 */
    private var newsType: Int = 0

    companion object {
        /**
         * 创建 Fragment 实例
         * @param type 新闻类型
         * @param channelCode 频道代码
         * @return NewsTtFragment 实例
         */
        fun newInstance(type: Int, channelCode: String): NewsTtFragment {
            // Type and channel code go into the arguments bundle, which Android restores when it
            // recreates the fragment.
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 240), type)
            args.putString(StringDecoder.decode(byteArrayOf(), 69), channelCode)
            val fragment = NewsTtFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = LayoutIds.news_fragment_tt

    override fun setupListeners() {
        arguments?.let {
            // If the key is absent, newsType keeps its current value, 0 by default.
            newsType = it.getInt(StringDecoder.decode(byteArrayOf(), 198), newsType)
            it.getString(EncodedStrings.decode(byteArrayOf(), 118), "")
        }
        // The bar stays visible until showNewsList hides it.
        binding.loadingBar.visibility = View.VISIBLE
        viewModel.loadChannelIfNeeded()
    }

    override fun observeData() {
        // Tied to the view lifecycle, so each emission while the view exists runs the init-or-show
        // decision again.
        SolveVikInitializer.getInitStatus().observe(viewLifecycleOwner) { isInit ->
            onLoginStateChanged(isInit)
        }
    }

    /**
     * SDK 初始化状态变化处理
     * @param isInit 是否已初始化
     */
    private fun onLoginStateChanged(isInit: Boolean) {
        if (isInit) {
            showNewsList()
        } else {
            SolveVikInitializer.initSdk(requireContext(), viewModel.channelId)
        }
    }

    override fun loadData() { }

    /**
     * 显示新闻列表
     */
    fun showNewsList() {
        binding.loadingBar.visibility = View.GONE
        // Each true emission builds a new child from newsType and replaces the one already in the
        // container.
        val fragment = viewModel.createFragment(newsType)
        FragmentHelper.replaceFragment(childFragmentManager, fragment, NewsLayoutIds.container_layout)
    }

    override fun createViewModel(): NewsWidgetHost {
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return ViewModelProvider(this).get(NewsWidgetHost::class.java)
    }
}
