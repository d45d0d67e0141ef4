/*
 * Shows wallpaper categories as tabs over a ViewPager2, with one ImageListFragment per category
 * name. Data comes from the activity-scoped WallpaperViewModel: a gridItems change calls
 * loadCategories, and each categories emission rebuilds the pages and tabs in bindTabs. onResume
 * watches the load state to show or hide the progress views, then checks the network to show
 * either the tabs and pager or an offline banner with a toast. The tabItems list is shared by
 * bindTabs, the pager adapter and the offline path, which clears it.
 */
package app.gallery.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mvvm.base.BaseViewModel
import app.mvvm.base.ErrorState
import app.mvvm.base.Loading
import app.mvvm.base.Success
import app.mvvm.base.ViewBindingFragment
import app.image.ResourceLoader
import app.ui.databinding.WallpaperMainBinding
import app.wallpaper.binding.R
import app.wallpaper.viewmodel.WallpaperViewModel
import app.actions.runner.ActionRunner
import app.databinding.internal.layout.ListenerBroadcaster
import app.navigation.setDebouncedClickAction
import app.util.storage.NetworkUtils as Navigator
import app.lifecycle.queue.AppContextHolder
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Registers the fragment under this route path so the router can create it by path.
 */
@Route(path = "/wallpaper/main")
class WallpaperMainFragment : ViewBindingFragment<WallpaperMainBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity get this same instance;
     * requireActivity throws if this is first read before the fragment is attached.
     */
    private val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            WallpaperViewModel::class.java
        )
    }
    /**
     * Page fragments in tab order; the adapter reads them by position, so their count must equal
     * the number of tab names bound.
     */
    private val tabItems: MutableList<ImageListFragment> by lazy {
         mutableListOf()
    }

    /**
     * 显示加载状态，同时显示加载文本。
     */
    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.loadingText.visibility = View.VISIBLE
    }
    /**
     * 隐藏加载状态。
     */
    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
    }

    override fun initViews() {
        ActionRunner.onViewsInit()
        // 重试按钮的点击回调设置。
        binding.errorLayout.retryButton.setDebouncedClickAction {
            // A retry reloads wallpapers, and the results reach the tabs through the gridItems and
            // categories observers.
            viewModel.loadWallpapers()
        }
    }
    
    /**
     * 更新指定TabLayout.Tab的样式。
     * 
     * @param tab 要更新样式的TabLayout.Tab对象。
     * @param isSelected 标记该Tab是否被选中，选中状态下使用特定的样式。
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The custom layout is set only once per tab, so later restyling reuses it and the lookup
        // below finds the same TextView.
        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)
        if (isSelected) {
            textView?.run {
                // The label comes from tab.text, which TabTitleBinder set, and is copied into the
                // custom TextView that displays it.
                text = tab?.text.toString()
                // Both states keep 20sp; only the color and the bold weight change.
                setTextSize(COMPLEX_UNIT_SP, 20f)
                setTextColor(this@WallpaperMainFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                setTypeface(Typeface.DEFAULT_BOLD)
            }
        } else {
            textView?.run {
                text = tab?.text.toString()
                setTextSize(COMPLEX_UNIT_SP, 20f)
                setTypeface(Typeface.DEFAULT)
                setTextColor(this@WallpaperMainFragment.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 48))
        // These observers use viewLifecycleOwner, so they stop when this view is destroyed.
        observeViewModel()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Loading shows the progress bar and text, Success and ErrorState both hide them, and any
        // other state changes nothing.
        viewModel.state.observe(this, Observer { uiState ->
            when (uiState) {
                is Loading -> {
                    ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 92))
                    showLoading()
                }
                is Success -> {
                    ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 80))
                    hideLoading()
                }
                is ErrorState -> {
                    ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 77))
                    hideLoading()
                }
                else -> {}
            }
        })

        // Runs after the state observer is registered, so the tabs or the offline banner are shown
        // according to the network each time the fragment resumes.
        tryLoadTabs()
        ResourceLoader.instance.get().log(TextDecoder.decode(byteArrayOf(), 127))

    }

    private fun bindTabs(list: List<String>) {
        // Clearing first makes a new category list replace the pages instead of adding to them.
        tabItems.clear()
        for (tabName in list) {
            val fragment = ImageListFragment.newInstance(StringDecoder.decode(byteArrayOf(), 71),tabName)
            tabItems.add(fragment)
        }
        // Returns the stored fragments by position, so page i shows tabItems[i] and the page count
        // follows that list.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabItems.size

            override fun createFragment(position: Int): Fragment {
                return tabItems[position]
            }
        }
        binding.viewPager
            .apply {
                // Keeps one page on each side of the current one alive; with saving off, the pager
                // does not restore its saved page state.
                offscreenPageLimit = 1
                isSaveEnabled = false
                this.adapter = adapter
            }


        // With autoRefresh and smoothScroll on, attach builds one tab per adapter item and titles
        // it from list, which has the same length as tabItems.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
            TabTitleBinder(list)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 131)+tab?.position +
                        TextDecoder.decode(byteArrayOf(), 83) +tab?.text.toString())
                // On selection, logs the position and text, runs the action, broadcasts the tab
                // text, then applies the selected style.
                ActionRunner.runKey8B()
                tab?.let { listener ->
                    ListenerBroadcaster.broadcastEvent(TextDecoder.decode(byteArrayOf(), 191), 
                    mapOf(TextDecoder.decode(byteArrayOf(), 6) to listener.text.toString()))
                }
                updateTabStyle(tab, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Do nothing
            }
        })
        // 初始时第一个Tab使用选中样式
        binding.tabLayout.getTabAt(0)?.let { updateTabStyle(it, true) }
    }

    private fun observeViewModel() {
        // Two-step chain: new grid items trigger loadCategories, and the categories that result
        // rebuild the tabs.
        viewModel.gridItems.observe(viewLifecycleOwner) {viewModel.loadCategories(it) }
        viewModel.categories.observe(viewLifecycleOwner) {
            ResourceLoader.instance.get().log(StringDecoder.decode(byteArrayOf(), 23))
            bindTabs(it)
        }
    }

    /**
     * Not attached to the container, since the fragment returns the root view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperMainBinding {
        return WallpaperMainBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Returns true only when the fragment is added and the network is up; && skips the network
     * check if it is not added. Otherwise it hides loading, shows the offline banner, hides tabs
     * and pager, empties tabItems and shows a short toast.
     */
    private fun tryLoadTabs(): Boolean {
        if (isAdded && Navigator.isNetworkAvailable(requireContext())) {
            binding.offlineBanner.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE

            return true  // 返回true表示网络可用。
        } else {
            hideLoading()
            binding.offlineBanner.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            tabItems.clear()
            val toast = Toast.makeText(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf(), 109), 
                Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
    }

    override fun showMessage(message: String) {
    }

}
