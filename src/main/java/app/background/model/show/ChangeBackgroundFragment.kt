/*
 * A screen that shows background categories as tabs over a ViewPager2, with one ItemGridFragment
 * per tab. Whenever the view is set up and each time the screen resumes, it checks the network:
 * the container view is hidden when online, and shown with a toast when offline. When online, it
 * asks the activity-scoped view model to load the default background, and the confirm button
 * retries the same step. The view model's typeNames LiveData feeds updateTabs, which rebuilds the
 * titles and fragments lists together. The pager adapter and tab mediator read both lists by
 * position.
 */
package app.background.model.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.event.report.EventReporter
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ViewBindingFragment
import app.actions.runner.ActionRunner
import app.changebg.core.common.logging.EventLogger
import app.background.viewmodel.BackgroundSelectViewModel
import app.changebg.binding.ActivityMainBinding
import app.lifecycle.queue.AppContextHolder
import app.lib.common.util.net.state.isConnected
import app.security.strings.codec.impl.AltStringDecoder
import app.security.strings.codec.impl.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import app.navigation.setDebouncedClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

/**
 * 更改背景主页
 */
@Route(path = "/change/background/bg")
class ChangeBackgroundFragment : ViewBindingFragment<ActivityMainBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this view model
     * instance; NewInstanceFactory needs a no-argument constructor.
     */
    private val backgroundViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BackgroundSelectViewModel::class.java)
    }
    /**
     * fragments and titles are parallel lists indexed by tab position and must always have the
     * same length.
     */
    private val fragments by lazy { mutableListOf<ItemGridFragment>() }
    private val titles by lazy { mutableListOf<String>() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel = backgroundViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base call creates the binding, so setupViews must run after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupViews()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only the container visibility and the toast are refreshed here; no load is retried on
        // resume.
        checkConnection()
    }

    private fun setupViews() {
        //连接之后尝试获取默认背景
        if (checkConnection()) {
            backgroundViewModel.loadDefaultBackground()
        }

        //设置连接按钮的响应
        binding.includedLayout.confirmButton.setDebouncedClickAction {
            if (checkConnection()) {
                backgroundViewModel.loadDefaultBackground()
            }
        }

        // Each new list of type names replaces all tabs, and observation stops with the view's
        // lifecycle.
        backgroundViewModel.typeNames.observe(viewLifecycleOwner, Observer<List<String>> { typeNames ->
            updateTabs(typeNames)
        })
    }

    /**
     * 更新所有tab
     */
    private fun updateTabs(typeNames: List<String>) {
        // Both lists are cleared before refilling, so three names such as A, B, C always yield
        // exactly three titles and three fragments.
        fragments.clear()
        this.titles.clear()
        typeNames.forEach {
            titles.add(it)
            fragments.add(ItemGridFragment.newInstance(StringDecoder.decode(byteArrayOf(), 54), it))
        }

        // The safe call skips the refresh if no adapter has been attached yet.
        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the connectivity result and updates the UI as a side effect, so every caller also
     * toggles the container.
     */
    private fun checkConnection(): Boolean {
        val context = requireContext()
        return if (context.isConnected()) {
            binding.container.visibility = View.GONE
            true
        } else {
            binding.container.visibility = View.VISIBLE
            Toast.makeText(
                AppContextHolder.AppContextProvider.context,
                StringDecoder.decode(byteArrayOf(), 202),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    override fun initViews() {
        setupViewPager()
    }

    private fun setupViewPager() {
        val fragmentStateAdapter = object : FragmentStateAdapter(this) {
            // The page count comes from titles, so createFragment can index fragments safely only
            // while both lists match.
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        //  预加载相邻页面
        binding.viewPager.offscreenPageLimit = 2
        //  禁止离屏页面状态恢复
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = fragmentStateAdapter
        // With autoRefresh true, the tabs are rebuilt from titles whenever the adapter data
        // changes.
        TabPagerMediator(binding.tabLayout, binding.viewPager, true, true,
            object : TabPagerMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.setText(titles[position])
                }
            }).attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                EventLogger.instance.log(
                    AltStringDecoder.decode(byteArrayOf(), 231) + tab?.text +
                            AltStringDecoder.decode(byteArrayOf(), 130) + tab?.position
                )
                ActionRunner.onTabSelected()
                // The event is reported only for a non-null tab, while the log line above runs
                // even for a null tab.
                if (tab != null) {
                    EventReporter.onEvent(
                        StringDecoder.decode(byteArrayOf(), 54),
                        mapOf(AltStringDecoder.decode(byteArrayOf(), 95) to "${tab.position}")
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity title is set each time the host activity is created.
        activity?.title = StringDecoder.decode(byteArrayOf(), 219)
    }

}
